// Stand-in for MMKV (com.tencent:mmkv): the served library keeps its store through a native library that the JVM
// host (Robolectric) cannot load, so this one keeps the same key-value store in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.Field;

/** A key-value store: values are encoded under a key and decoded back, surviving restarts. */
public class MMKV {
  private static Context appContext;
  private static MMKV defaultInstance;

  private final SharedPreferences preferences;

  private MMKV(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /** Makes the stores available; returns the folder they live in. */
  public static String initialize(Context context) {
    appContext = context.getApplicationContext();
    defaultInstance = null;
    return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  /** The app's default store. */
  public static synchronized MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }
    return defaultInstance;
  }

  public boolean encode(String key, String value) {
    return preferences.edit().putString(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return preferences.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return preferences.edit().putBoolean(key, value).commit();
  }

  /** Stores the parcelable's flattened form; decodeParcelable rebuilds it. */
  public boolean encode(String key, Parcelable value) {
    if (value == null) {
      return preferences.edit().remove(key).commit();
    }
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
      return preferences.edit().putString(key, data).commit();
    } finally {
      parcel.recycle();
    }
  }

  public String decodeString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  public int decodeInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  /** The parcelable stored under key, or null when none is. */
  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
    String data = preferences.getString(key, null);
    if (data == null) {
      return null;
    }
    byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Field field = type.getField("CREATOR");
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) field.get(null);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(type + " has no Parcelable.Creator", e);
    } finally {
      parcel.recycle();
    }
  }

}

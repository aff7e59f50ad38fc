/*
 * Each static method assigns one dependency straight to the matching lateinit field of a
 * BaseViewModel; Kotlin exposes a lateinit property's backing field with the property's
 * visibility, so Java can write it directly. Nothing checks the order or that all six were called:
 * a field left unset throws UninitializedPropertyAccessException when read.
 */
package com.briderix.pie.base;

import android.content.SharedPreferences;

import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

/**
 * Generated-style members injector of BaseViewModel: the view model factories call these after
 * constructing a view model, one per injected field.
 */
public final class FieldInjector {
  private FieldInjector() {
  }

  /**
   * A null argument stores null, which Kotlin then treats as a still uninitialized lateinit field.
   */
  public static void injectPrefsRepo(BaseViewModel instance, PrefsRepo prefsRepo) {
    instance.prefsRepo = prefsRepo;
  }

  public static void injectAppDatabase(BaseViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMoshi(BaseViewModel instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSharedPreferences(BaseViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDataService(BaseViewModel instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectRetrofit(BaseViewModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}

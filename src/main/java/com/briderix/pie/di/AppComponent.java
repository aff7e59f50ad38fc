package com.briderix.pie.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.arch.data.DiskCache;
import com.briderix.pie.MyApp;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.memory.SimpleMemoryCache;
import com.briderix.pie.mchat.dao.ChatDatabase;
import com.briderix.pie.ui.maintain.MaintainActivity;
import com.squareup.moshi.Moshi;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app-wide object graph (AppComponentImpl is its generated form), made once per process by
 * MyApp through {@code AppComponentImpl.factory().create(app)} and read
 * through {@code MyApp.appComponent}.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  Moshi moshi();

  OkHttpClient okHttpClient();

  Retrofit retrofit();

  SharedPreferences sharedPreferences();

  AppDatabase appDatabase();

  PrefsRepo prefsRepo();

  ViewModelProvider.Factory viewModelFactory();

  DataService dataService();

  SimpleMemoryCache memoryCache();

  DiskCache diskCache();

  /** The toast helper that also follows the app's activities (its top activity). */
  ToastUtils2 commonDependencies();

  /** The app's open activities (the same tracker as {@link #commonDependencies()}). */
  ToastUtils2 activityStack();

  /** The chat's local database (messages, groups and members of the private chat). */
  ChatDatabase chatDatabase();

  void inject(MyApp app);

  void inject(MaintainActivity activity);

  /** The backend, for Kotlin callers that read it as a property. */
  default DataService getDataService() {
    return dataService();
  }

  /** The JSON converter, for Kotlin callers that read it as a property. */
  default Moshi getMoshi() {
    return moshi();
  }

  @Component.Factory
  interface AppComponentFactory {
    AppComponent create(@BindsInstance MyApp application);
  }
}

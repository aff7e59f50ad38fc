/*
 * Builds TaskPresenter objects for Dagger: each get() call makes a new presenter and then fills
 * six dependencies through FieldInjector, taking each one from its Provider at that moment. The
 * constructor and the static create method only store the six providers, so nothing is resolved
 * until get() runs. Whether two presenters share one database, Moshi or Retrofit object depends on
 * how those providers are scoped, not on this class.
 */
package com.briderix.pie.ui.task;

import android.content.SharedPreferences;

import com.briderix.pie.base.FieldInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TaskPresenterFactory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskPresenter get() {
    // The presenter is built with its no-argument constructor and its dependencies are set
    // afterwards, so none of them is available inside TaskPresenter's constructor.
    TaskPresenter instance = new TaskPresenter();
    // Each provider is asked again on every get(), so an unscoped provider gives every presenter
    // its own instance.
    FieldInjector.injectPrefsRepo(instance, prefsRepoProvider.get());
    FieldInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    FieldInjector.injectMoshi(instance, moshiProvider.get());
    FieldInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    FieldInjector.injectDataService(instance, dataServiceProvider.get());
    FieldInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static entry point that generated component code can call; it returns a new factory holding
   * the same six providers and does no other work.
   */
  public static TaskPresenterFactory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TaskPresenterFactory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider);
  }
}

package com.briderix.pie.ui.game.chart.figure;

import android.content.SharedPreferences;

import com.briderix.pie.base.FieldInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated-style factory of FigureViewModel: builds it through its no-arg constructor and then
 * fills its
 * injected fields.
 */
public final class FigureViewModel_Factory implements Factory<FigureViewModel> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FigureViewModel_Factory(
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
  public FigureViewModel get() {
    FigureViewModel instance = new FigureViewModel();
    FieldInjector.injectPrefsRepo(instance, prefsRepoProvider.get());
    FieldInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    FieldInjector.injectMoshi(instance, moshiProvider.get());
    FieldInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    FieldInjector.injectDataService(instance, dataServiceProvider.get());
    FieldInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static FigureViewModel_Factory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FigureViewModel_Factory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider);
  }
}

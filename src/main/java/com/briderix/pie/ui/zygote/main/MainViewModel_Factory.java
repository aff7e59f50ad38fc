/*
 * Builds a MainViewModel on each get() call. It runs the no-arg constructor, then takes one value
 * from each of the seven providers and stores it on the instance. Six values go through
 * FieldInjector's static setters and lotteryRepo is assigned directly. The providers are fixed
 * when the factory is made, either by the constructor or by create, and are only read after that.
 */
package com.briderix.pie.ui.zygote.main;

import android.content.SharedPreferences;

import com.briderix.pie.base.FieldInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.LotteryRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated-style factory of MainViewModel: builds it through its no-arg constructor and then
 * fills its injected fields.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held instead of values, so each get() asks every provider again. A null provider
   * gets through the constructor and throws a NullPointerException only when get() runs.
   */
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LotteryRepo> lotteryRepoProvider;

  public MainViewModel_Factory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<LotteryRepo> lotteryRepoProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // The new instance has none of its injected fields set until the steps below run. If a
    // provider throws partway through, the half-filled instance is dropped and the exception
    // reaches the caller.
    MainViewModel instance = new MainViewModel();
    FieldInjector.injectPrefsRepo(instance, prefsRepoProvider.get());
    FieldInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    FieldInjector.injectMoshi(instance, moshiProvider.get());
    FieldInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    FieldInjector.injectDataService(instance, dataServiceProvider.get());
    FieldInjector.injectRetrofit(instance, retrofitProvider.get());
    // This field is written directly instead of through FieldInjector, so it has to stay visible
    // to this package. Making it private or renaming it breaks this line.
    instance.lotteryRepo = lotteryRepoProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. Every parameter
   * has a different type, so swapped arguments fail to compile.
   */
  public static MainViewModel_Factory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<LotteryRepo> lotteryRepoProvider) {
    return new MainViewModel_Factory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider,
        lotteryRepoProvider);
  }
}

package com.briderix.pie.ui.universal;

import android.content.SharedPreferences;

import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.LotteryRepo;
import com.briderix.pie.di.AppModule;
import com.briderix.pie.di.CacheModule;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory of UniversalViewModel, which takes its lottery repository in its constructor: the
 * repository is built from the component's backend and JSON converter over the app's disk cache.
 * The other providers the component passes are not needed by this view model.
 */
public final class UniversalViewModel_Factory implements Factory<UniversalViewModel> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public UniversalViewModel_Factory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UniversalViewModel get() {
    LotteryRepo lotteryRepo = new LotteryRepo(dataServiceProvider.get(), moshiProvider.get(),
        CacheModule.provideDiskCache(new AppModule(), moshiProvider).get());
    return new UniversalViewModel(lotteryRepo);
  }

  public static UniversalViewModel_Factory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UniversalViewModel_Factory(prefsRepoProvider, appDatabaseProvider, moshiProvider,
        sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }
}

/*
 * Builds LotteryRepo for the dependency graph from three providers: DataService, Moshi and
 * DiskCache. create stores them, and each get() reads one value from each and hands them to
 * newInstance, which calls the constructor directly. Each get() makes a new repo.
 */
package com.briderix.pie.data.http;

import com.briderix.arch.data.DiskCache;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated-style factory of LotteryRepo's injected constructor.
 */
public final class LotteryRepo_Factory implements Factory<LotteryRepo> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DiskCache> diskCacheProvider;

  public LotteryRepo_Factory(Provider<DataService> dataServiceProvider,
      Provider<Moshi> moshiProvider, Provider<DiskCache> diskCacheProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.moshiProvider = moshiProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public LotteryRepo get() {
    // The arguments must keep the constructor's order (service, Moshi, cache); newInstance passes
    // them through unchanged.
    return newInstance(dataServiceProvider.get(), moshiProvider.get(), diskCacheProvider.get());
  }

  public static LotteryRepo_Factory create(Provider<DataService> dataServiceProvider,
      Provider<Moshi> moshiProvider, Provider<DiskCache> diskCacheProvider) {
    return new LotteryRepo_Factory(dataServiceProvider, moshiProvider, diskCacheProvider);
  }

  public static LotteryRepo newInstance(DataService dataService, Moshi moshi, DiskCache diskCache) {
    return new LotteryRepo(dataService, moshi, diskCache);
  }
}

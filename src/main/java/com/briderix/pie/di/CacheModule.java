package com.briderix.pie.di;

import com.briderix.arch.data.DiskCache;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideDiskCache: each get() asks the module for a new
 * DiskCache over the app's cache folder.
 */
public final class CacheModule implements Factory<DiskCache> {
  private final AppModule module;

  private final Provider<Moshi> moshi;

  private CacheModule(AppModule module, Provider<Moshi> moshi) {
    this.module = module;
    this.moshi = moshi;
  }

  @Override
  public DiskCache get() {
    return Preconditions.checkNotNullFromProvides(module.provideDiskCache(moshi.get()));
  }

  public static CacheModule provideDiskCache(AppModule module, Provider<Moshi> moshi) {
    return new CacheModule(module, moshi);
  }
}

package com.briderix.pie.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory of AppModule.provideMoshi: each get() asks the module for a new Moshi;
 * AppComponentImpl caches it.
 */
public final class MoshiModule implements Factory<Moshi> {
  private final AppModule module;

  private MoshiModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  public static MoshiModule provideMoshi(AppModule module) {
    return new MoshiModule(module);
  }
}

package com.briderix.pie.di;

import javax.net.ssl.X509TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory of AppModule.provideTrustManager: each get() asks the module for a new
 * X509TrustManager (not cached by the component).
 */
public final class TrustManagerModule implements Factory<X509TrustManager> {
  private final AppModule module;

  private TrustManagerModule(AppModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return Preconditions.checkNotNullFromProvides(module.provideTrustManager());
  }

  public static TrustManagerModule provideTrustManager(AppModule module) {
    return new TrustManagerModule(module);
  }
}

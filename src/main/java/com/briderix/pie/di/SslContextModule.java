/*
 * Holds one AppModule and a trust-manager provider and makes a TLS context only when get() runs;
 * the private constructor leaves the static method as the sole way to build it.
 */
package com.briderix.pie.di;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideSslContext: each get() asks the module for a new
 * SSLContext from the trust manager.
 */
public final class SslContextModule implements Factory<SSLContext> {
  private final AppModule module;

  private final Provider<X509TrustManager> trustManager;

  private SslContextModule(AppModule module, Provider<X509TrustManager> trustManager) {
    this.module = module;
    this.trustManager = trustManager;
  }

  @Override
  public SSLContext get() {
    // The context is set up with only the trust manager taken on this call; a null from the module
    // fails here.
    return Preconditions.checkNotNullFromProvides(module.provideSslContext(trustManager.get()));
  }

  public static SslContextModule provideSslContext(AppModule module, Provider<X509TrustManager> trustManager) {
    return new SslContextModule(module, trustManager);
  }
}

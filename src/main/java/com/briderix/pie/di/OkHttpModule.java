/*
 * Holds one AppModule and providers of the trust manager and the SSL context, and makes the HTTP
 * client only when get() runs; the private constructor leaves the static method as the sole way to
 * build it.
 */
package com.briderix.pie.di;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideOkHttpClient: each get() asks the module for a new
 * OkHttpClient; AppComponentImpl caches it.
 */
public final class OkHttpModule implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<X509TrustManager> trustManager;

  private final Provider<SSLContext> sslContext;

  private OkHttpModule(AppModule module, Provider<X509TrustManager> trustManager, Provider<SSLContext> sslContext) {
    this.module = module;
    this.trustManager = trustManager;
    this.sslContext = sslContext;
  }

  @Override
  public OkHttpClient get() {
    // Asks the trust manager provider first, then the SSL context provider, on every call; a null
    // from the module fails here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(trustManager.get(), sslContext.get()));
  }

  public static OkHttpModule provideOkHttpClient(AppModule module, Provider<X509TrustManager> trustManager, Provider<SSLContext> sslContext) {
    return new OkHttpModule(module, trustManager, sslContext);
  }
}

/*
 * Holds one AppModule and providers of the HTTP client, the JSON converter and the preferences,
 * and builds the Retrofit instance only when get() runs; the private constructor leaves the static
 * method as the sole way to build it.
 */
package com.briderix.pie.di;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideRetrofit: each get() asks the module for a new
 * Retrofit on the configured base URL.
 */
public final class RetrofitModule implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<Moshi> moshi;

  private final Provider<SharedPreferences> sharedPreferences;

  private RetrofitModule(AppModule module, Provider<OkHttpClient> okHttpClient, Provider<Moshi> moshi, Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.moshi = moshi;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Retrofit get() {
    // The preferences are read at this call, so the base URL is whichever line is selected then; a
    // null from the module fails here.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient.get(), moshi.get(), sharedPreferences.get()));
  }

  public static RetrofitModule provideRetrofit(AppModule module, Provider<OkHttpClient> okHttpClient, Provider<Moshi> moshi, Provider<SharedPreferences> sharedPreferences) {
    return new RetrofitModule(module, okHttpClient, moshi, sharedPreferences);
  }
}

/*
 * Binds one AppModule to a Retrofit provider and defers the DataService until get() runs; the
 * private constructor leaves the static method as the only way to build it.
 */
package com.briderix.pie.di;

import com.briderix.pie.data.http.DataService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideDataService: each get() asks the module for a new
 * DataService backed by Retrofit.
 */
public final class ApiModule implements Factory<DataService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofit;

  private ApiModule(AppModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public DataService get() {
    // The Retrofit provider is asked anew on each call; a null from the module fails here.
    return Preconditions.checkNotNullFromProvides(module.provideDataService(retrofit.get()));
  }

  public static ApiModule provideDataService(AppModule module, Provider<Retrofit> retrofit) {
    return new ApiModule(module, retrofit);
  }
}

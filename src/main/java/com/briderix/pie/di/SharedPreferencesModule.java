/*
 * Holds one AppModule and an Application provider and opens the app's preferences only when get()
 * runs; the private constructor leaves the static method as the sole way to build it.
 */
package com.briderix.pie.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideSharedPreferences: each get() asks the module for a
 * new SharedPreferences of the application.
 */
public final class SharedPreferencesModule implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> application;

  private SharedPreferencesModule(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public SharedPreferences get() {
    // The file name and private mode are fixed by the module; a null from it fails here.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(application.get()));
  }

  public static SharedPreferencesModule provideSharedPreferences(AppModule module, Provider<Application> application) {
    return new SharedPreferencesModule(module, application);
  }
}

/*
 * Holds one AppModule and an Application provider and opens the Room database only when get() is
 * called; the private constructor leaves the static method as the sole way to build it.
 */
package com.briderix.pie.di;

import android.app.Application;

import com.briderix.pie.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory of AppModule.provideAppDatabase: each get() asks the module for a new
 * AppDatabase opened on the application.
 */
public final class DatabaseModule implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> application;

  private DatabaseModule(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public AppDatabase get() {
    // Each call reads the application from its provider and builds a database through the module;
    // a null result fails here.
    return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(application.get()));
  }

  public static DatabaseModule provideAppDatabase(AppModule module, Provider<Application> application) {
    return new DatabaseModule(module, application);
  }
}

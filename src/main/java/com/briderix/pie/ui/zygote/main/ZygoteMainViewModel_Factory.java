/*
 * Builds a ZygoteMainViewModel through constructor injection. get() takes one value from each
 * provider and passes both to newInstance, which calls the constructor with the database first and
 * the data service second.
 */
package com.briderix.pie.ui.zygote.main;

import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.http.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated-style factory of ZygoteMainViewModel's injected constructor.
 */
public final class ZygoteMainViewModel_Factory implements Factory<ZygoteMainViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DataService> dataServiceProvider;

  public ZygoteMainViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DataService> dataServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ZygoteMainViewModel get() {
    return newInstance(appDatabaseProvider.get(), dataServiceProvider.get());
  }

  public static ZygoteMainViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<DataService> dataServiceProvider) {
    return new ZygoteMainViewModel_Factory(appDatabaseProvider, dataServiceProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without providers; get() uses
   * it too.
   */
  public static ZygoteMainViewModel newInstance(AppDatabase appDatabase, DataService dataService) {
    return new ZygoteMainViewModel(appDatabase, dataService);
  }
}

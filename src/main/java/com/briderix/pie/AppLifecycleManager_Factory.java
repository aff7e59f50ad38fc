/*
 * Builds AppLifecycleManager for the dependency graph. It holds one provider for each constructor
 * argument, and on each get it asks every provider for a value and passes the four values to the
 * constructor in a fixed order. create only wraps the providers, and newInstance calls the
 * constructor directly without them.
 */
package com.briderix.pie;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated-style factory of AppLifecycleManager's injected constructor.
 */
public final class AppLifecycleManager_Factory implements Factory<AppLifecycleManager> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<MyApp> appProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Despite its name, this provider supplies the ToastUtils2 value, which is passed as the
   * constructor's fourth argument.
   */
  private final Provider<ToastUtils2> activityManagerProvider;

  public AppLifecycleManager_Factory(Provider<PrefsRepo> prefsRepoProvider,
      Provider<MyApp> appProvider, Provider<DataService> dataServiceProvider,
      Provider<ToastUtils2> activityManagerProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appProvider = appProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public AppLifecycleManager get() {
    // Each call asks all four providers again, so whether callers share one manager depends on the
    // providers passed in.
    return newInstance(prefsRepoProvider.get(), appProvider.get(), dataServiceProvider.get(),
        activityManagerProvider.get());
  }

  public static AppLifecycleManager_Factory create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<MyApp> appProvider, Provider<DataService> dataServiceProvider,
      Provider<ToastUtils2> activityManagerProvider) {
    return new AppLifecycleManager_Factory(prefsRepoProvider, appProvider, dataServiceProvider,
        activityManagerProvider);
  }

  public static AppLifecycleManager newInstance(PrefsRepo prefsRepo, MyApp app,
      DataService dataService, ToastUtils2 activityManager) {
    return new AppLifecycleManager(prefsRepo, app, dataService, activityManager);
  }
}

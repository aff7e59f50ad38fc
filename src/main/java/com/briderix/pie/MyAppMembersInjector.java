/*
 * Sets MyApp's appKeeper field from a provider. On each call, injectMembers takes one
 * AppLifecycleManager from the provider and hands it to the static setter, which can also be
 * called directly with an instance already built.
 */
package com.briderix.pie;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated-style members injector of MyApp: fills its injected AppLifecycleManager.
 */
public final class MyAppMembersInjector implements MembersInjector<MyApp> {
  private final Provider<AppLifecycleManager> appKeeperProvider;

  public MyAppMembersInjector(Provider<AppLifecycleManager> appKeeperProvider) {
    this.appKeeperProvider = appKeeperProvider;
  }

  public static MembersInjector<MyApp> create(Provider<AppLifecycleManager> appKeeperProvider) {
    return new MyAppMembersInjector(appKeeperProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    injectAppLifecycleManager(instance, appKeeperProvider.get());
  }

  public static void injectAppLifecycleManager(MyApp instance, AppLifecycleManager appKeeper) {
    // Writes the field directly, so appKeeper must be visible to this package.
    instance.appKeeper = appKeeper;
  }
}

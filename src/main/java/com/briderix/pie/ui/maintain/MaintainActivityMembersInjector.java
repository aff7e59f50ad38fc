/*
 * Sets MaintainActivity's toastUtils field. The constructor and create() only hold the provider.
 * Each injectMembers call takes one value from the provider and writes it through the static
 * injectToastUtils, which other code can also call directly.
 */
package com.briderix.pie.ui.maintain;

import com.briderix.arch.common.toast.ToastUtils2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated-style members injector of MaintainActivity: fills its injected toast helper.
 */
public final class MaintainActivityMembersInjector implements MembersInjector<MaintainActivity> {
  private final Provider<ToastUtils2> toastUtilsProvider;

  public MaintainActivityMembersInjector(Provider<ToastUtils2> toastUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<MaintainActivity> create(Provider<ToastUtils2> toastUtilsProvider) {
    return new MaintainActivityMembersInjector(toastUtilsProvider);
  }

  @Override
  public void injectMembers(MaintainActivity instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectToastUtils(MaintainActivity instance, ToastUtils2 toastUtils) {
    instance.toastUtils = toastUtils;
  }
}

/*
 * Creates PermissionsScreen2Presenter instances: get calls the no-argument constructor and then
 * injects context from the stored provider through the members injector's static setter.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsScreen2Presenter_Factory implements Factory<PermissionsScreen2Presenter> {
  private final Provider<Context> contextProvider;

  public PermissionsScreen2Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsScreen2Presenter get() {
    PermissionsScreen2Presenter instance = newInstance();
    PermissionsScreen2Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionsScreen2Presenter_Factory create(Provider<Context> contextProvider) {
    return new PermissionsScreen2Presenter_Factory(contextProvider);
  }

  /**
   * The presenter returned here has no context yet; get is the path that also injects it.
   */
  public static PermissionsScreen2Presenter newInstance() {
    return new PermissionsScreen2Presenter();
  }
}

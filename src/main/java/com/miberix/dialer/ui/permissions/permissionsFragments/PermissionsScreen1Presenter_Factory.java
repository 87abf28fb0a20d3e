/*
 * Builds PermissionsScreen1Presenter instances: get creates one with the no-argument constructor
 * and then fills its context from the stored provider, using the members injector's static setter.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsScreen1Presenter_Factory implements Factory<PermissionsScreen1Presenter> {
  private final Provider<Context> contextProvider;

  public PermissionsScreen1Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsScreen1Presenter get() {
    PermissionsScreen1Presenter instance = newInstance();
    PermissionsScreen1Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionsScreen1Presenter_Factory create(Provider<Context> contextProvider) {
    return new PermissionsScreen1Presenter_Factory(contextProvider);
  }

  /**
   * Returns a presenter whose context is still unset; only get injects it as well.
   */
  public static PermissionsScreen1Presenter newInstance() {
    return new PermissionsScreen1Presenter();
  }
}

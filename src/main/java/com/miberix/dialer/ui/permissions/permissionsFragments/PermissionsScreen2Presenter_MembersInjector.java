/*
 * Injects the presenter's context, either for an existing instance through injectMembers or
 * through the static injectContext, which the factory reuses after constructing.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsScreen2Presenter_MembersInjector
    implements MembersInjector<PermissionsScreen2Presenter> {
  private final Provider<Context> contextProvider;

  public PermissionsScreen2Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionsScreen2Presenter> create(
      Provider<Context> contextProvider) {
    return new PermissionsScreen2Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionsScreen2Presenter instance) {
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(PermissionsScreen2Presenter instance, Context context) {
    instance.context = context;
  }
}

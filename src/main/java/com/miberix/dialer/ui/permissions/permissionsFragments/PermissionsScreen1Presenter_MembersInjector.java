/*
 * Fills the presenter's context field from a provider, either for an existing instance through
 * injectMembers or through the static injectContext, which the factory also calls.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsScreen1Presenter_MembersInjector
    implements MembersInjector<PermissionsScreen1Presenter> {
  private final Provider<Context> contextProvider;

  public PermissionsScreen1Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionsScreen1Presenter> create(
      Provider<Context> contextProvider) {
    return new PermissionsScreen1Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionsScreen1Presenter instance) {
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(PermissionsScreen1Presenter instance, Context context) {
    instance.context = context;
  }
}

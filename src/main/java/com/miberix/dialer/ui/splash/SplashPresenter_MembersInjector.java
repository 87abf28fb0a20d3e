/*
 * Sets the field-injected dependencies of an already constructed SplashPresenter. injectMembers
 * pulls one value from each provider and routes it through the static setters. The factory calls
 * the same setters directly, so both paths write the same two fields in the same order.
 */
package com.miberix.dialer.ui.splash;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public SplashPresenter_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new SplashPresenter_MembersInjector(preferenceManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectPreferenceManager(SplashPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Carries the same ActivityContext qualifier as the field, so the Context bound under that
   * qualifier is the one assigned here.
   */
  @ActivityContext
  public static void injectContext(SplashPresenter instance, Context context) {
    instance.context = context;
  }
}

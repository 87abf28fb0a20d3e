/*
 * Builds SplashPresenter instances. get creates the presenter with its no-argument constructor,
 * then sets its PreferenceManager and Context fields through SplashPresenter_MembersInjector's
 * static setters. Each call pulls fresh values from both providers and returns a new presenter.
 */
package com.miberix.dialer.ui.splash;

import android.content.Context;

import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public SplashPresenter_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPresenter get() {
    // The fields are written only after construction, so they are not yet set while the
    // constructor runs.
    SplashPresenter instance = newInstance();
    SplashPresenter_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    SplashPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new SplashPresenter_Factory(preferenceManagerProvider, contextProvider);
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}

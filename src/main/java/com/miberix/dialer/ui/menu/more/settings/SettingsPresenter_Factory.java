/*
 * Builds SettingsPresenter instances. get constructs one with the no-argument constructor, then
 * fills its context and preference manager fields through the presenter's members injector. Every
 * get call creates a new presenter and asks each provider once.
 */
package com.miberix.dialer.ui.menu.more.settings;

import android.content.Context;

import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    SettingsPresenter instance = newInstance();
    SettingsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SettingsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SettingsPresenter_Factory(contextProvider, preferenceManagerProvider);
  }

  /**
   * newInstance only constructs the presenter; its context and preference manager stay null until
   * the inject methods run.
   */
  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }
}

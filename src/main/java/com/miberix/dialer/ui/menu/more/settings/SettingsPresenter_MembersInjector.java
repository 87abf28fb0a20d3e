/*
 * Fills the context and preference manager fields of a SettingsPresenter that has already been
 * constructed. injectMembers asks each provider once, context first. SettingsPresenter_Factory
 * uses the same static setters right after construction, so both paths set the same two fields.
 */
package com.miberix.dialer.ui.menu.more.settings;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SettingsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SettingsPresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * This setter carries the same ActivityContext annotation as the field it fills, so the context
   * it receives matches the one the field asks for.
   */
  @ActivityContext
  public static void injectContext(SettingsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(SettingsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

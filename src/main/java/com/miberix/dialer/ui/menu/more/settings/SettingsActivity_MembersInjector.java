/*
 * Sets the presenter and font helper fields of a SettingsActivity from two providers.
 * injectMembers takes one object from each provider per call, presenter first, and passes them to
 * the static setters. Other wiring code can also call those setters directly with instances it
 * already holds.
 */
package com.miberix.dialer.ui.menu.more.settings;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get is called on every injection and nothing is cached here, so whether activities share a
    // presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(SettingsActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

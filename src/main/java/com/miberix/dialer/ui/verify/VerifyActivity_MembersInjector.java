/*
 * Sets VerifyActivity's three injected fields. injectMembers pulls one value from each provider
 * and writes them in a fixed order: presenter, font helper, then preference manager. It does this
 * through static setters that assign the package-private fields directly.
 */
package com.miberix.dialer.ui.verify;

import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerifyPresenter> verifyPresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VerifyActivity_MembersInjector(Provider<VerifyPresenter> verifyPresenterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.verifyPresenterProvider = verifyPresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<VerifyPresenter> verifyPresenterProvider, Provider<FontHelper> fontHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VerifyActivity_MembersInjector(verifyPresenterProvider, fontHelperProvider,
        preferenceManagerProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    // The setters are independent field writes, so their order matters only if a provider has side
    // effects.
    injectVerifyPresenter(instance, verifyPresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectVerifyPresenter(VerifyActivity instance,
      VerifyPresenter verifyPresenter) {
    // Direct assignment, so these fields cannot be made private without breaking this class.
    instance.verifyPresenter = verifyPresenter;
  }

  public static void injectFontHelper(VerifyActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectPreferenceManager(VerifyActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

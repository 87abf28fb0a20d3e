/*
 * Sets PhoneListDialogFragment.fontHelper from a Provider when ActivityComponent.inject receives
 * that fragment. The static injectFontHelper lets the component assign the field directly, which
 * requires the field to be visible within the package.
 */
package com.miberix.dialer.helpers;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneListDialogFragment_MembersInjector implements MembersInjector<PhoneListDialogFragment> {
  private final Provider<FontHelper> fontHelperProvider;

  public PhoneListDialogFragment_MembersInjector(Provider<FontHelper> fontHelperProvider) {
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<PhoneListDialogFragment> create(
      Provider<FontHelper> fontHelperProvider) {
    return new PhoneListDialogFragment_MembersInjector(fontHelperProvider);
  }

  @Override
  public void injectMembers(PhoneListDialogFragment instance) {
    // Asks the provider once per injection; whether a new FontHelper results depends on the
    // provider's scope.
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectFontHelper(PhoneListDialogFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

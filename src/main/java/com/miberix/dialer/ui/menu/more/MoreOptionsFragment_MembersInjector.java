/*
 * Fills the presenter, preference manager and font helper fields of MoreOptionsFragment from
 * Dagger providers. injectMembers asks each provider for a value in a fixed order and passes it to
 * a static setter. The static setters can also be called on their own to set one field. The
 * setters write the fragment's fields directly, so those fields must stay visible within this
 * package.
 */
package com.miberix.dialer.ui.menu.more;

import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreOptionsFragment_MembersInjector implements MembersInjector<MoreOptionsFragment> {
  private final Provider<MoreOptionsPresenter> moreOptionsPresenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public MoreOptionsFragment_MembersInjector(
      Provider<MoreOptionsPresenter> moreOptionsPresenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.moreOptionsPresenterProvider = moreOptionsPresenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs on a
   * fragment.
   */
  public static MembersInjector<MoreOptionsFragment> create(
      Provider<MoreOptionsPresenter> moreOptionsPresenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new MoreOptionsFragment_MembersInjector(moreOptionsPresenterProvider, preferenceManagerProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(MoreOptionsFragment instance) {
    // Each get() may return a new or a scoped instance depending on how that provider is bound;
    // the fragment receives whatever is current at injection time.
    injectMoreOptionsPresenter(instance, moreOptionsPresenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectMoreOptionsPresenter(MoreOptionsFragment instance,
      MoreOptionsPresenter moreOptionsPresenter) {
    instance.moreOptionsPresenter = moreOptionsPresenter;
  }

  public static void injectPreferenceManager(MoreOptionsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectFontHelper(MoreOptionsFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Fills the fragment's presenter and font helper fields. One provider is kept per field, and
 * injectMembers pulls a value from each and writes it through the static setters, presenter first.
 */
package com.miberix.dialer.ui.recent_calls;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCallsFragment_MembersInjector
    implements MembersInjector<RecentCallsFragment> {
  /**
   * Asked again on every injectMembers call, so the fragment gets whatever instance the binding
   * supplies at that moment.
   */
  private final Provider<RecentCallsPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public RecentCallsFragment_MembersInjector(
      Provider<RecentCallsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<RecentCallsFragment> create(
      Provider<RecentCallsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new RecentCallsFragment_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(RecentCallsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private.
   */
  public static void injectPresenter(RecentCallsFragment instance, RecentCallsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(RecentCallsFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

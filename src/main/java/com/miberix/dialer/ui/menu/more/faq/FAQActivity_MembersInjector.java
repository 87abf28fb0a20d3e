/*
 * Dagger members injector that fills FAQActivity's package-private presenter and fontHelper
 * fields. injectMembers calls get() on each provider once per call, presenter first, then
 * fontHelper. The static inject methods let a component set either field directly without holding
 * providers.
 */
package com.miberix.dialer.ui.menu.more.faq;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public FAQActivity_MembersInjector(Provider<FAQPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<FAQActivity> create(Provider<FAQPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new FAQActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(FAQActivity instance, FAQPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(FAQActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

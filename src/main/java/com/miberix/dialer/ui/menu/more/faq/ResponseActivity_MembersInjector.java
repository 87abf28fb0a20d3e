/*
 * Dagger members injector that fills ResponseActivity's package-private presenter and fontHelper
 * fields. injectMembers calls get() on each provider once per call, presenter first, then
 * fontHelper. The static inject methods let a component set either field directly without holding
 * providers.
 */
package com.miberix.dialer.ui.menu.more.faq;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseActivity_MembersInjector implements MembersInjector<ResponseActivity> {
  private final Provider<ResponsePresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public ResponseActivity_MembersInjector(Provider<ResponsePresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<ResponseActivity> create(
      Provider<ResponsePresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new ResponseActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(ResponseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(ResponseActivity instance, ResponsePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(ResponseActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

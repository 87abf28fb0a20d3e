/*
 * Fills SlideActivity's two injected fields from providers: injectMembers asks each provider once
 * per call and assigns through the static helpers, which write the fields directly.
 */
package com.miberix.dialer.ui.slide;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideActivity_MembersInjector implements MembersInjector<SlideActivity> {
  private final Provider<SlidePresenter> slidePresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public SlideActivity_MembersInjector(Provider<SlidePresenter> slidePresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.slidePresenterProvider = slidePresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<SlideActivity> create(
      Provider<SlidePresenter> slidePresenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new SlideActivity_MembersInjector(slidePresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(SlideActivity instance) {
    injectSlidePresenter(instance, slidePresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectSlidePresenter(SlideActivity instance,
      SlidePresenter slidePresenter) {
    // Direct assignment works because the field is package-private and in the same package; no
    // null check is made.
    instance.slidePresenter = slidePresenter;
  }

  public static void injectFontHelper(SlideActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

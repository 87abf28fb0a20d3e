/*
 * Fills the two injected fields of GuideScreen1Fragment, the presenter and the font helper.
 * injectMembers takes one value from each provider, presenter first, and passes it to a static
 * setter. The setters assign the fragment's package-private fields directly, so those fields
 * cannot be made private.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen1Fragment_MembersInjector implements MembersInjector<GuideScreen1Fragment> {
  private final Provider<GuideScreen1Presenter> guideScreen1PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public GuideScreen1Fragment_MembersInjector(
      Provider<GuideScreen1Presenter> guideScreen1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.guideScreen1PresenterProvider = guideScreen1PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<GuideScreen1Fragment> create(
      Provider<GuideScreen1Presenter> guideScreen1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new GuideScreen1Fragment_MembersInjector(
        guideScreen1PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(GuideScreen1Fragment instance) {
    // The providers are asked again on every call. Whether that yields a new object or a shared
    // one depends on how they are bound.
    injectGuideScreen1Presenter(instance, guideScreen1PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectGuideScreen1Presenter(
      GuideScreen1Fragment instance, GuideScreen1Presenter guideScreen1Presenter) {
    instance.guideScreen1Presenter = guideScreen1Presenter;
  }

  public static void injectFontHelper(
      GuideScreen1Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

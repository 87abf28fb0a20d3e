/*
 * Fills the two injected fields of GuideScreen3Fragment, the presenter and the font helper.
 * injectMembers takes one value from each provider, presenter first, and passes it to a static
 * setter. Those setters assign the fragment's package-private fields directly, so the fields must
 * stay visible within the package.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen3Fragment_MembersInjector implements MembersInjector<GuideScreen3Fragment> {
  private final Provider<GuideScreen3Presenter> guideScreen3PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public GuideScreen3Fragment_MembersInjector(
      Provider<GuideScreen3Presenter> guideScreen3PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.guideScreen3PresenterProvider = guideScreen3PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<GuideScreen3Fragment> create(
      Provider<GuideScreen3Presenter> guideScreen3PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new GuideScreen3Fragment_MembersInjector(
        guideScreen3PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(GuideScreen3Fragment instance) {
    // Every call asks both providers again. Whether that gives new or shared objects depends on
    // how the providers are bound.
    injectGuideScreen3Presenter(instance, guideScreen3PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Static, so a caller can set just this field without an injector instance.
   */
  public static void injectGuideScreen3Presenter(
      GuideScreen3Fragment instance, GuideScreen3Presenter guideScreen3Presenter) {
    instance.guideScreen3Presenter = guideScreen3Presenter;
  }

  public static void injectFontHelper(
      GuideScreen3Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

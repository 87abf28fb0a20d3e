/*
 * Fills the two injected fields of GuideScreen2Fragment, the presenter and the font helper.
 * injectMembers takes one value from each provider, presenter first, and passes it to a static
 * setter. The setters write the fragment's package-private fields directly, which is why those
 * fields are not private.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen2Fragment_MembersInjector implements MembersInjector<GuideScreen2Fragment> {
  private final Provider<GuideScreen2Presenter> guideScreen2PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public GuideScreen2Fragment_MembersInjector(
      Provider<GuideScreen2Presenter> guideScreen2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.guideScreen2PresenterProvider = guideScreen2PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<GuideScreen2Fragment> create(
      Provider<GuideScreen2Presenter> guideScreen2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new GuideScreen2Fragment_MembersInjector(
        guideScreen2PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(GuideScreen2Fragment instance) {
    // The providers are asked again on each call. Whether a new or a shared object comes back
    // depends on their binding.
    injectGuideScreen2Presenter(instance, guideScreen2PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance.
   */
  public static void injectGuideScreen2Presenter(
      GuideScreen2Fragment instance, GuideScreen2Presenter guideScreen2Presenter) {
    instance.guideScreen2Presenter = guideScreen2Presenter;
  }

  public static void injectFontHelper(
      GuideScreen2Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

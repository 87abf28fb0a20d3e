/*
 * Sets the presenter and FontHelper fields of a GuideScreen4Fragment from two Providers.
 * injectMembers fetches a value from each provider on every call, so whether fragments share a
 * presenter depends on how those providers are scoped. The static setters also let each field be
 * assigned on its own.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen4Fragment_MembersInjector
    implements MembersInjector<GuideScreen4Fragment> {
  private final Provider<GuideScreen4Presenter> guideScreen4PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public GuideScreen4Fragment_MembersInjector(
      Provider<GuideScreen4Presenter> guideScreen4PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.guideScreen4PresenterProvider = guideScreen4PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<GuideScreen4Fragment> create(
      Provider<GuideScreen4Presenter> guideScreen4PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new GuideScreen4Fragment_MembersInjector(
        guideScreen4PresenterProvider, fontHelperProvider);
  }
  
  @Override
  public void injectMembers(GuideScreen4Fragment instance) {
    // The presenter is assigned before the FontHelper, but neither setter reads the other field,
    // so the order carries no dependency.
    injectGuideScreen4Presenter(instance, guideScreen4PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectGuideScreen4Presenter(GuideScreen4Fragment instance,
      GuideScreen4Presenter guideScreen4Presenter) {
    // Writes the package-private field directly, so the fragment's injected fields cannot become
    // private without breaking this class.
    instance.guideScreen4Presenter = guideScreen4Presenter;
  }

  public static void injectFontHelper(GuideScreen4Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Sets the presenter and FontHelper fields of an IntroductionScreenFragment from two Providers.
 * injectMembers fetches a fresh value from each provider on every call, so whether fragments share
 * one presenter depends on how those providers are scoped. The static setters also let each field
 * be assigned separately.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionScreenFragment_MembersInjector
    implements MembersInjector<IntroductionScreenFragment> {
  private final Provider<IntroductionScreenPresenter> introductionScreenPresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public IntroductionScreenFragment_MembersInjector(
      Provider<IntroductionScreenPresenter> introductionScreenPresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.introductionScreenPresenterProvider = introductionScreenPresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<IntroductionScreenFragment> create(
      Provider<IntroductionScreenPresenter> introductionScreenPresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new IntroductionScreenFragment_MembersInjector(
        introductionScreenPresenterProvider, fontHelperProvider);
  }
  
  @Override
  public void injectMembers(IntroductionScreenFragment instance) {
    // Both providers are asked again on each call, so injecting the same fragment twice may
    // replace its presenter.
    injectIntroductionScreenPresenter(instance, introductionScreenPresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectIntroductionScreenPresenter(IntroductionScreenFragment instance,
      IntroductionScreenPresenter introductionScreenPresenter) {
    // Writes the package-private field directly, so the fragment's injected fields cannot become
    // private without breaking this class.
    instance.introductionScreenPresenter = introductionScreenPresenter;
  }

  public static void injectFontHelper(IntroductionScreenFragment instance,
      FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Fills the fragment's injected fields from two providers. injectMembers asks each provider for a
 * value and assigns it through the static helpers, which other code can also call directly.
 * Because the helpers write the fields directly, feature2Presenter and fontHelper must stay
 * non-private and in this package.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature2Fragment_MembersInjector implements MembersInjector<Feature2Fragment> {
  private final Provider<Feature2Presenter> feature2PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public Feature2Fragment_MembersInjector(Provider<Feature2Presenter> feature2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.feature2PresenterProvider = feature2PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<Feature2Fragment> create(
      Provider<Feature2Presenter> feature2PresenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new Feature2Fragment_MembersInjector(feature2PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(Feature2Fragment instance) {
    // Each call asks both providers again, so whether the fragment gets a new presenter depends on
    // how that provider is scoped.
    injectFeature2Presenter(instance, feature2PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectFeature2Presenter(Feature2Fragment instance,
      Feature2Presenter feature2Presenter) {
    instance.feature2Presenter = feature2Presenter;
  }

  public static void injectFontHelper(Feature2Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Fills the fragment's injected fields from two providers. injectMembers asks each provider for a
 * value and assigns it through the static helpers, which other code can also call directly.
 * Because the helpers write the fields directly, feature3Presenter and fontHelper must stay
 * non-private and in this package.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature3Fragment_MembersInjector implements MembersInjector<Feature3Fragment> {
  private final Provider<Feature3Presenter> feature3PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public Feature3Fragment_MembersInjector(Provider<Feature3Presenter> feature3PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.feature3PresenterProvider = feature3PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<Feature3Fragment> create(
      Provider<Feature3Presenter> feature3PresenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new Feature3Fragment_MembersInjector(feature3PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(Feature3Fragment instance) {
    // Each call asks both providers again, so whether the fragment gets a new presenter depends on
    // how that provider is scoped.
    injectFeature3Presenter(instance, feature3PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectFeature3Presenter(Feature3Fragment instance,
      Feature3Presenter feature3Presenter) {
    instance.feature3Presenter = feature3Presenter;
  }

  public static void injectFontHelper(Feature3Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Sets the presenter and font helper fields on a FavoritesFragment, using one Provider for each.
 * injectMembers asks each provider for one value per call and assigns it straight to the
 * package-visible fields through the static helpers. Other code can call those helpers one field
 * at a time.
 */
package com.miberix.dialer.ui.favorites;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new FavoritesFragment_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The presenter is set before the font helper; neither field depends on the other.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(FavoritesFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(FavoritesFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

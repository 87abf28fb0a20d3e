/*
 * Sets the two @Inject fields of the second-screen fragment. One provider is kept per field.
 * injectMembers asks each provider for a value and assigns it through the static setters, in a
 * fixed order: presenter, then font helper.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsScreen2Fragment_MembersInjector
    implements MembersInjector<PermissionsScreen2Fragment> {
  /**
   * Queried on every injectMembers call, so the presenter a fragment gets depends on the scope of
   * this provider's binding.
   */
  private final Provider<PermissionsScreen2Presenter> permissionsScreen2PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public PermissionsScreen2Fragment_MembersInjector(
      Provider<PermissionsScreen2Presenter> permissionsScreen2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.permissionsScreen2PresenterProvider = permissionsScreen2PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<PermissionsScreen2Fragment> create(
      Provider<PermissionsScreen2Presenter> permissionsScreen2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new PermissionsScreen2Fragment_MembersInjector(
        permissionsScreen2PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(PermissionsScreen2Fragment instance) {
    injectPermissionsScreen2Presenter(instance, permissionsScreen2PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must not become private and this
   * class must stay in the fragment's package.
   */
  public static void injectPermissionsScreen2Presenter(PermissionsScreen2Fragment instance, PermissionsScreen2Presenter permissionsScreen2Presenter) {
    instance.permissionsScreen2Presenter = permissionsScreen2Presenter;
  }

  public static void injectFontHelper(PermissionsScreen2Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

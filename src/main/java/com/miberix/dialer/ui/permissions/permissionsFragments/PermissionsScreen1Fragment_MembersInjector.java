/*
 * Sets the fragment's two @Inject fields from providers. The constructor or create keeps one
 * provider per field. injectMembers then asks each provider for a value and writes it through the
 * matching static setter, presenter first and font helper second.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsScreen1Fragment_MembersInjector
    implements MembersInjector<PermissionsScreen1Fragment> {
  /**
   * Asked again on every injectMembers call, so whether fragments share a presenter depends on how
   * the provider's binding is scoped.
   */
  private final Provider<PermissionsScreen1Presenter> permissionsScreen1PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public PermissionsScreen1Fragment_MembersInjector(
      Provider<PermissionsScreen1Presenter> permissionsScreen1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.permissionsScreen1PresenterProvider = permissionsScreen1PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<PermissionsScreen1Fragment> create(
      Provider<PermissionsScreen1Presenter> permissionsScreen1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new PermissionsScreen1Fragment_MembersInjector(
        permissionsScreen1PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(PermissionsScreen1Fragment instance) {
    injectPermissionsScreen1Presenter(instance, permissionsScreen1PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the same
   * package as the fragment.
   */
  public static void injectPermissionsScreen1Presenter(PermissionsScreen1Fragment instance, PermissionsScreen1Presenter permissionsScreen1Presenter) {
    instance.permissionsScreen1Presenter = permissionsScreen1Presenter;
  }

  public static void injectFontHelper(PermissionsScreen1Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

/*
 * Sets the presenter and font helper fields of a PermissionsActivity. injectMembers takes one
 * object from each provider per call, presenter first, and passes them to static setters. Other
 * wiring code can call those setters with instances it already holds.
 */
package com.miberix.dialer.ui.permissions;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public PermissionsActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<PermissionsActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new PermissionsActivity_MembersInjector(permissionsPresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    // get is called on every injection and nothing is cached here, so sharing of a presenter
    // depends only on how the provider is scoped.
    injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPermissionsPresenter(PermissionsActivity instance,
      PermissionsPresenter permissionsPresenter) {
    instance.permissionsPresenter = permissionsPresenter;
  }

  public static void injectFontHelper(PermissionsActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

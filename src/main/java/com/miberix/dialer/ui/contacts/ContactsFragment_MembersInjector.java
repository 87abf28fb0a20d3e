/*
 * Dagger member injector for the contacts fragment: injectMembers takes one presenter and one font
 * helper from their providers and writes them straight into the fragment's fields. The static
 * setters assign the fields directly, so those fields must stay non-private.
 */
package com.miberix.dialer.ui.contacts;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new ContactsFragment_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Each call asks the providers anew, so the providers' scoping decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(ContactsFragment instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(ContactsFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

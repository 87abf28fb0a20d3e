/*
 * Sets the keypad screen's presenter and font helper fields from their providers. injectMembers
 * takes one value from each provider per call, presenter first, and passes it to the static setter
 * for that field. The setters write package-visible fields directly, so the fragment must not make
 * them private. The fragment triggers this through its activity component in onCreateView before
 * it uses either field.
 */
package com.miberix.dialer.ui.keypad;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeypadFragment_MembersInjector implements MembersInjector<KeypadFragment> {
  private final Provider<KeypadPresenter> keypadPresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public KeypadFragment_MembersInjector(Provider<KeypadPresenter> keypadPresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.keypadPresenterProvider = keypadPresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<KeypadFragment> create(
      Provider<KeypadPresenter> keypadPresenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new KeypadFragment_MembersInjector(keypadPresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(KeypadFragment instance) {
    injectKeypadPresenter(instance, keypadPresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectKeypadPresenter(KeypadFragment instance,
      KeypadPresenter keypadPresenter) {
    instance.keypadPresenter = keypadPresenter;
  }

  public static void injectFontHelper(KeypadFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}

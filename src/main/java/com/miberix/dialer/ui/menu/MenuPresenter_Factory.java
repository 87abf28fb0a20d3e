/*
 * Each get call produces a separate MenuPresenter, and the field writes are delegated to
 * MenuPresenter_MembersInjector's static setters rather than done here.
 */
package com.miberix.dialer.ui.menu;

import android.content.Context;

import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuPresenter with the no-argument constructor, then fills its fields.
 */
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  /**
   * Providers are queried on every get, once per field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MenuPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MenuPresenter get() {
    // Context is written before the preference manager; the instance is returned only after both
    // writes succeed.
    MenuPresenter instance = newInstance();
    MenuPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MenuPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; nothing is built until get is called.
   */
  public static MenuPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MenuPresenter_Factory(contextProvider, preferenceManagerProvider);
  }

  /**
   * Returns an instance with no fields injected.
   */
  public static MenuPresenter newInstance() {
    return new MenuPresenter();
  }
}

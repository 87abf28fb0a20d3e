/*
 * Dagger member injector for KeypadPresenter: it keeps one provider per injected field, and
 * injectMembers pulls a fresh value from each and writes it through the static setters. The static
 * setters can also be called alone to set one field.
 */
package com.miberix.dialer.ui.keypad;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's field dependencies. The data manager comes through the constructor
 * instead.
 */
public final class KeypadPresenter_MembersInjector implements MembersInjector<KeypadPresenter> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them again; whether that
   * yields a shared or a new object depends on their bindings.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public KeypadPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<KeypadPresenter> create(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new KeypadPresenter_MembersInjector(activityProvider, contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(KeypadPresenter instance) {
    // Order is activity, context, then preference manager; each get happens just before its write,
    // so a provider that throws leaves the later fields unset.
    injectActivity(instance, activityProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * These setters write the fields directly, so activity, context and preferenceManager must stay
   * non-private.
   */
  public static void injectActivity(KeypadPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  @ActivityContext
  public static void injectContext(KeypadPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(KeypadPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

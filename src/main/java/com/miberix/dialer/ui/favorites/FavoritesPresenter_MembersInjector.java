/*
 * Fills the injected fields of an existing FavoritesPresenter from three providers: activity,
 * preference manager and context. injectMembers takes one value from each provider per call, in
 * that order, and writes it through the static helpers. FavoritesPresenter_Factory calls the same
 * helpers after constructing a presenter.
 */
package com.miberix.dialer.ui.favorites;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public FavoritesPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    return new FavoritesPresenter_MembersInjector(activityProvider, preferenceManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // The presenter's permission checks, network check and string lookups read these fields, so
    // injection must finish before attachView or handleItemSelected runs.
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in the presenter's
   * package.
   */
  public static void injectActivity(FavoritesPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(FavoritesPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @ActivityContext
  public static void injectContext(FavoritesPresenter instance, Context context) {
    instance.context = context;
  }
}

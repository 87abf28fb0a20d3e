/*
 * Writes SlidePresenter's three field dependencies. injectMembers takes one value from each
 * provider and assigns activity, context and preferenceManager in that order. The static inject
 * methods each assign one field, so the factory can reuse them right after construction.
 */
package com.miberix.dialer.ui.slide;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlidePresenter_MembersInjector implements MembersInjector<SlidePresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SlidePresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SlidePresenter> create(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new SlidePresenter_MembersInjector(activityProvider, contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SlidePresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectActivity(SlidePresenter instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * The qualifier matches the one on the presenter's context field, so the value written here is
   * the Context bound under ActivityContext rather than some other Context.
   */
  @ActivityContext
  public static void injectContext(SlidePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(SlidePresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

/*
 * Sets MoreOptionsPresenter's three field-injected dependencies from providers. injectMembers
 * takes one value from each provider and assigns context, activity and then the preference
 * manager. MoreOptionsPresenter_Factory calls the same static setters after it constructs a
 * presenter. The writes go straight to the fields, so those fields must stay visible within this
 * package.
 */
package com.miberix.dialer.ui.menu.more;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreOptionsPresenter_MembersInjector implements MembersInjector<MoreOptionsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MoreOptionsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MoreOptionsPresenter> create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MoreOptionsPresenter_MembersInjector(contextProvider, activityProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MoreOptionsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Carries the same qualifier as the presenter's context field, marking this setter as the one
   * that receives the activity-qualified Context binding.
   */
  @ActivityContext
  public static void injectContext(MoreOptionsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectActivity(MoreOptionsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(MoreOptionsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

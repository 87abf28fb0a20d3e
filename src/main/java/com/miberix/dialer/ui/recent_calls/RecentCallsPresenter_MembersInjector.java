/*
 * Fills the presenter's injected fields from Dagger providers. injectMembers resolves each
 * provider once and assigns activity, preference manager and context in that order. The static
 * inject methods each assign one field and are reused by RecentCallsPresenter_Factory after it
 * constructs the presenter.
 */
package com.miberix.dialer.ui.recent_calls;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentCallsPresenter_MembersInjector implements MembersInjector<RecentCallsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public RecentCallsPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RecentCallsPresenter> create(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    return new RecentCallsPresenter_MembersInjector(activityProvider, preferenceManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(RecentCallsPresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class
  // shares the presenter's package.
  public static void injectActivity(RecentCallsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(RecentCallsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  // Carries the same qualifier as the context field, so the Context supplied here is the one bound
  // under ActivityContext.
  @ActivityContext
  public static void injectContext(RecentCallsPresenter instance, Context context) {
    instance.context = context;
  }
}

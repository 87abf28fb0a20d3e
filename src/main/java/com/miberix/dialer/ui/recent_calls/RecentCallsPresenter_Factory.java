/*
 * Creates RecentCallsPresenter objects for Dagger. Each get() builds a new presenter with the
 * repository from its provider, then fills the activity, preference manager and context fields
 * through the members injector's static methods, calling each provider once per get(). Providers
 * are stored by the constructor and resolved only inside get().
 */
package com.miberix.dialer.ui.recent_calls;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentCallsPresenter_Factory implements Factory<RecentCallsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public RecentCallsPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Fields are set after construction, so the presenter's constructor must not touch activity,
  // preferenceManager or context, which are still null there.
  @Override
  public RecentCallsPresenter get() {
    RecentCallsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    RecentCallsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    RecentCallsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    RecentCallsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RecentCallsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new RecentCallsPresenter_Factory(repositoryDataManagerProvider, activityProvider, preferenceManagerProvider, contextProvider);
  }

  // Only constructs the presenter; a caller using this alone must inject the fields itself.
  public static RecentCallsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RecentCallsPresenter(repositoryDataManager);
  }
}

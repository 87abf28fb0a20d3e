/*
 * Creates MoreOptionsPresenter instances for Dagger. get() builds one through the constructor that
 * takes the repository, then sets context, activity and preference manager through
 * MoreOptionsPresenter_MembersInjector's static setters. Because those fields are set only after
 * construction, the presenter's constructor cannot use them. Each get() queries every provider
 * again and returns a new presenter; any reuse depends on how this factory is bound.
 */
package com.miberix.dialer.ui.menu.more;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreOptionsPresenter_Factory implements Factory<MoreOptionsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MoreOptionsPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MoreOptionsPresenter get() {
    // The constructor argument is resolved first, then the three fields in the same order as
    // injectMembers uses.
    MoreOptionsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    MoreOptionsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MoreOptionsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    MoreOptionsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static MoreOptionsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MoreOptionsPresenter_Factory(repositoryDataManagerProvider, contextProvider, activityProvider, preferenceManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so context, activity and preferenceManager stay
   * null until the caller sets them.
   */
  public static MoreOptionsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new MoreOptionsPresenter(repositoryDataManager);
  }
}

/*
 * Builds PermissionsPresenter for the dependency graph. get() creates the presenter through its
 * constructor with the repository, then sets the activity, context and preference manager through
 * the static setters of PermissionsPresenter_MembersInjector, so every field is filled before the
 * instance is returned.
 */
package com.miberix.dialer.ui.permissions;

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
public final class PermissionsPresenter_Factory implements Factory<PermissionsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  // Holds providers rather than values; nothing is resolved until get() is called.
  public PermissionsPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PermissionsPresenter get() {
    // Each get() asks every provider again and returns a new presenter, so no presenter is shared
    // by this factory.
    PermissionsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    // Fields are set after the constructor, so the constructor cannot use activity, context or
    // preferenceManager.
    PermissionsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    PermissionsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PermissionsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static PermissionsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PermissionsPresenter_Factory(repositoryDataManagerProvider, activityProvider, contextProvider, preferenceManagerProvider);
  }

  // Calls only the constructor; a presenter made this way has null activity, context and
  // preferenceManager until they are injected.
  public static PermissionsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new PermissionsPresenter(repositoryDataManager);
  }
}

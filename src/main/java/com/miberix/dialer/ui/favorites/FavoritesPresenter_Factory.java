/*
 * Builds FavoritesPresenter instances. get creates one through the constructor with the repository
 * data manager, then sets the activity, preference manager and context fields through the static
 * helpers of FavoritesPresenter_MembersInjector. Each get asks every provider again, so each call
 * builds a new presenter around whatever the providers return. create wraps the providers, and
 * newInstance only runs the constructor.
 */
package com.miberix.dialer.ui.favorites;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public FavoritesPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // The constructor runs first, because field injection needs an instance to write to.
    FavoritesPresenter instance = newInstance(repositoryDataManagerProvider.get());
    FavoritesPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    FavoritesPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    FavoritesPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FavoritesPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new FavoritesPresenter_Factory(repositoryDataManagerProvider, activityProvider, preferenceManagerProvider, contextProvider);
  }

  /**
   * The presenter returned here has only the data manager; its activity, preference manager and
   * context stay null until they are injected.
   */
  public static FavoritesPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new FavoritesPresenter(repositoryDataManager);
  }
}

/*
 * Creates a FeaturesPresenter on each get(). It builds the instance through the constructor with
 * the data manager, then fills the activity and context fields through the members injector's
 * static setters. Each call asks each of the three providers once, so any sharing of instances is
 * up to the providers. newInstance runs only the constructor and leaves activity and context null.
 */
package com.miberix.dialer.ui.menu.more.features;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesPresenter_Factory implements Factory<FeaturesPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  public FeaturesPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturesPresenter get() {
    // Constructor injection comes first and field injection after, so activity and context are
    // still null while the constructor runs.
    FeaturesPresenter instance = newInstance(repositoryDataManagerProvider.get());
    FeaturesPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    FeaturesPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FeaturesPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider) {
    return new FeaturesPresenter_Factory(repositoryDataManagerProvider, activityProvider, contextProvider);
  }

  public static FeaturesPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new FeaturesPresenter(repositoryDataManager);
  }
}

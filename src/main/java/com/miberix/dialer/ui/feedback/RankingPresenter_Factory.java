/*
 * Dagger factory for RankingPresenter. The get method constructs the presenter with the data
 * manager, then sets its context and preference manager through RankingPresenter_MembersInjector's
 * static setters. Each call returns a new, fully set instance.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RankingPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RankingPresenter get() {
    // Construction comes first because the two setters write fields on an existing object. All
    // three providers are asked on every call.
    RankingPresenter instance = newInstance(repositoryDataManagerProvider.get());
    RankingPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RankingPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static RankingPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new RankingPresenter_Factory(
        repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  /**
   * Builds the presenter without field injection, leaving context and preferenceManager null until
   * they are set.
   */
  public static RankingPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RankingPresenter(repositoryDataManager);
  }
}

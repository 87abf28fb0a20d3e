/*
 * Builds a CommentsPresenter for Dagger. get() calls the constructor with a RepositoryDataManager,
 * then sets the injected context and PreferenceManager fields through
 * CommentsPresenter_MembersInjector. Every call to get() creates a new presenter and takes one
 * value from each of the three providers. The static create and newInstance let a component wire
 * the factory or build a bare presenter without holding a factory instance.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CommentsPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Fields can only be set on an object that already exists, so constructor injection comes
    // first; context and preferenceManager stay null until the two lines below run.
    CommentsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    CommentsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CommentsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static CommentsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CommentsPresenter_Factory(repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  public static CommentsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new CommentsPresenter(repositoryDataManager);
  }
}

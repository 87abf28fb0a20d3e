/*
 * Dagger factory for FAQPresenter. Each get() builds a new presenter through the
 * RepositoryDataManager constructor, then sets its @ActivityContext Context field through
 * FAQPresenter_MembersInjector. Each provider is asked once per get().
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  public FAQPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FAQPresenter get() {
    FAQPresenter instance = newInstance(repositoryDataManagerProvider.get());
    // The constructor does not set context, so this step must follow construction before the
    // presenter reads resources.
    FAQPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FAQPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider) {
    return new FAQPresenter_Factory(repositoryDataManagerProvider, contextProvider);
  }

  public static FAQPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new FAQPresenter(repositoryDataManager);
  }
}

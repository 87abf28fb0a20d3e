/*
 * Dagger factory for ResponsePresenter. Each get() builds a new presenter through the
 * RepositoryDataManager constructor, then sets its @ActivityContext Context field through
 * ResponsePresenter_MembersInjector. Each provider is asked once per get().
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponsePresenter_Factory implements Factory<ResponsePresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  public ResponsePresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponsePresenter get() {
    ResponsePresenter instance = newInstance(repositoryDataManagerProvider.get());
    // Context is set only here, after construction, so getAnswers must not run on an instance that
    // skipped this step, since it reads context.
    ResponsePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ResponsePresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider) {
    return new ResponsePresenter_Factory(repositoryDataManagerProvider, contextProvider);
  }

  public static ResponsePresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new ResponsePresenter(repositoryDataManager);
  }
}

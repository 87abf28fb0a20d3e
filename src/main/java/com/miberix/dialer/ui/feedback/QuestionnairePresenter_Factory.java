/*
 * Dagger factory that builds a QuestionnairePresenter. The get method passes the data manager to
 * the constructor, then sets the context and preference manager through the members injector's
 * static setters. Each call returns a new instance with all three dependencies in place.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnairePresenter_Factory implements Factory<QuestionnairePresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public QuestionnairePresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    // Construction must come first, because the two setters write fields on an existing object.
    // All three providers are asked again on every call, so any reuse depends on their scope.
    QuestionnairePresenter instance = newInstance(repositoryDataManagerProvider.get());
    QuestionnairePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    QuestionnairePresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static QuestionnairePresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new QuestionnairePresenter_Factory(
        repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  /**
   * Builds the presenter without field injection, leaving context and preferenceManager null until
   * they are set.
   */
  public static QuestionnairePresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new QuestionnairePresenter(repositoryDataManager);
  }
}

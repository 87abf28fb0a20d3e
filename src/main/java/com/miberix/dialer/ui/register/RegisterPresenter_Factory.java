/*
 * Builds a RegisterPresenter by calling its constructor with the data manager, then setting
 * context, activity and preference manager through the static setters of
 * RegisterPresenter_MembersInjector. Each get call reads all four providers afresh, so whether
 * presenters share these objects depends on the providers. create only wraps the providers, while
 * newInstance returns a presenter whose injected fields are still unset.
 */
package com.miberix.dialer.ui.register;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RegisterPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Construction comes first because the setters need an instance; until they run, context and
    // preferenceManager are null.
    RegisterPresenter instance = newInstance(repositoryDataManagerProvider.get());
    RegisterPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RegisterPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    RegisterPresenter_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterPresenter_Factory(
        repositoryDataManagerProvider, contextProvider, activityProvider, preferenceManagerProvider);
  }

  public static RegisterPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RegisterPresenter(repositoryDataManager);
  }
}

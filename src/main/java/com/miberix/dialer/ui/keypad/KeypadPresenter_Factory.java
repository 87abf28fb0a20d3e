/*
 * Builds a KeypadPresenter each time get is called. The repository data manager goes through the
 * constructor, then the activity, context and preference manager are set as fields in that order
 * through static inject helpers. All fields are set before get returns, so callers never see a
 * half-injected presenter. Nothing here caches the instance, so every get yields a new presenter
 * unless the caller's scope caches it.
 */
package com.miberix.dialer.ui.keypad;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeypadPresenter_Factory implements Factory<KeypadPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public KeypadPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public KeypadPresenter get() {
    // Constructor injection comes first, since the field setters need an existing instance.
    KeypadPresenter instance = newInstance(repositoryDataManagerProvider.get());
    KeypadPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    KeypadPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    KeypadPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static KeypadPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new KeypadPresenter_Factory(repositoryDataManagerProvider, activityProvider, contextProvider, preferenceManagerProvider);
  }

  public static KeypadPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new KeypadPresenter(repositoryDataManager);
  }
}

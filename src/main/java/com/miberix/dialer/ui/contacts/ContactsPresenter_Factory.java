/*
 * Dagger factory that builds a contacts presenter: get passes the repository data manager to the
 * constructor, then fills the context, activity, preferences and Gson fields through the
 * presenter's member injector. Each get calls every provider once and returns a new presenter, so
 * sharing one instance depends on the component's scoping. create and newInstance are static entry
 * points for the same two steps.
 */
package com.miberix.dialer.ui.contacts;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.utilities.PreferenceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ContactsPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Constructor injection runs first; the field setters follow on the finished instance, so the
    // constructor must not use those fields.
    ContactsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    ContactsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ContactsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    ContactsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    ContactsPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ContactsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider) {
    return new ContactsPresenter_Factory(repositoryDataManagerProvider, contextProvider, activityProvider, preferenceManagerProvider, gsonProvider);
  }

  /**
   * Plain construction with no field injection; callers must inject the remaining fields
   * themselves.
   */
  public static ContactsPresenter newInstance(RepositoryDataManager dataManager) {
    return new ContactsPresenter(dataManager);
  }
}

/*
 * Writes VerifyPresenter's field-injected dependencies onto an existing instance. injectMembers
 * pulls one value each from the context, activity and preference providers and assigns them
 * through static setters, the same ones the factory calls after construction. The
 * constructor-injected data manager is not set here.
 */
package com.miberix.dialer.ui.verify;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPresenter_MembersInjector implements MembersInjector<VerifyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VerifyPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<VerifyPresenter> create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VerifyPresenter_MembersInjector(contextProvider, activityProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Matches the field's ActivityContext qualifier, so the Context bound under that qualifier is
   * the one assigned.
   */
  @ActivityContext
  public static void injectContext(VerifyPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Kept separate from context; the presenter uses this one only to build its Loading dialog.
   */
  public static void injectActivity(VerifyPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(VerifyPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

/*
 * Fills the three field-injected dependencies of an already built PermissionsPresenter.
 * injectMembers reads each provider once and hands the value to a static setter that writes the
 * field directly, which works because those fields are package-private and this class shares their
 * package. PermissionsPresenter_Factory reuses the same static setters after construction.
 */
package com.miberix.dialer.ui.permissions;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsPresenter_MembersInjector implements MembersInjector<PermissionsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PermissionsPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PermissionsPresenter> create(Provider<Activity> activityProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new PermissionsPresenter_MembersInjector(activityProvider, contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PermissionsPresenter instance) {
    // Activity, then context, then preference manager; each provider is read once per call.
    injectActivity(instance, activityProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectActivity(PermissionsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  // Carries the same ActivityContext qualifier as the presenter's context field, matching which
  // Context binding is supplied.
  @ActivityContext
  public static void injectContext(PermissionsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(PermissionsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

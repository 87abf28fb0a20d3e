/*
 * Sets the two field-injected dependencies of CommentsPresenter, the qualified Context and the
 * PreferenceManager. injectMembers takes one value from each provider. CommentsPresenter_Factory
 * also calls the static injectContext and injectPreferenceManager directly right after
 * construction. The @ActivityContext qualifier on injectContext matches the one on the field, so
 * the component supplies the Context bound under that qualifier.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsPresenter_MembersInjector implements MembersInjector<CommentsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CommentsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CommentsPresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CommentsPresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CommentsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @ActivityContext
  public static void injectContext(CommentsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(CommentsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

/*
 * Fills a RankingPresenter's context and preferenceManager fields from two providers after the
 * object exists. injectMembers takes one value from each provider per call, context first and then
 * the preference manager. It hands each value to a static inject method, which assigns the field
 * directly, so those fields cannot be private. The static methods can also be called alone to set
 * one field without an injector instance.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPresenter_MembersInjector implements MembersInjector<RankingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RankingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<RankingPresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RankingPresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @ActivityContext
  public static void injectContext(RankingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(RankingPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

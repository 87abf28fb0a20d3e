/*
 * Sets the two field-injected dependencies of QuestionnairePresenter. It does this either on an
 * existing instance through injectMembers, or one at a time through the static setters that the
 * factory calls after construction.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnairePresenter_MembersInjector
    implements MembersInjector<QuestionnairePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public QuestionnairePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<QuestionnairePresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new QuestionnairePresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(QuestionnairePresenter instance) {
    // The order does not matter here: each setter writes one package-visible field and reads
    // nothing.
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Carries the same qualifier as the presenter's context field.
   */
  @ActivityContext
  public static void injectContext(QuestionnairePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(QuestionnairePresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

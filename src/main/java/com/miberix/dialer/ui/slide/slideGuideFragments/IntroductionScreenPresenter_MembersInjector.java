/*
 * Fills the Context field of an existing IntroductionScreenPresenter from a Provider.
 * injectMembers asks the provider again on every call, and the static injectContext lets the
 * factory set the field without an injector instance.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionScreenPresenter_MembersInjector
    implements MembersInjector<IntroductionScreenPresenter> {
  private final Provider<Context> contextProvider;

  public IntroductionScreenPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<IntroductionScreenPresenter> create(
      Provider<Context> contextProvider) {
    return new IntroductionScreenPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(IntroductionScreenPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(IntroductionScreenPresenter instance, Context context) {
    // Assigns the package-private field directly, so that field must stay non-private and this
    // class must stay in the presenter's package.
    instance.context = context;
  }
}

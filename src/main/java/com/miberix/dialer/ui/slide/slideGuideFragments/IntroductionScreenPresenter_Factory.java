/*
 * Builds IntroductionScreenPresenter instances for Dagger. get() calls the no-argument constructor
 * and then writes the Context field through the members injector, so each call gives a separate
 * presenter holding the provider's current Context.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionScreenPresenter_Factory implements Factory<IntroductionScreenPresenter> {
  private final Provider<Context> contextProvider;

  public IntroductionScreenPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntroductionScreenPresenter get() {
    IntroductionScreenPresenter instance = newInstance();
    // The field is set after construction because the presenter's constructor takes no arguments.
    IntroductionScreenPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static IntroductionScreenPresenter_Factory create(Provider<Context> contextProvider) {
    return new IntroductionScreenPresenter_Factory(contextProvider);
  }

  public static IntroductionScreenPresenter newInstance() {
    return new IntroductionScreenPresenter();
  }
}

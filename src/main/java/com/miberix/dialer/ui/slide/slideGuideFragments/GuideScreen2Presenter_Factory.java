/*
 * Builds GuideScreen2Presenter for injection by calling the no-argument constructor and then
 * setting the context field from the provider.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideScreen2Presenter_Factory implements Factory<GuideScreen2Presenter> {
  private final Provider<Context> contextProvider;

  public GuideScreen2Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GuideScreen2Presenter_Factory create(Provider<Context> contextProvider) {
    return new GuideScreen2Presenter_Factory(contextProvider);
  }

  @Override
  public GuideScreen2Presenter get() {
    // Each get returns a new presenter. The context is filled in before return because
    // prepareContent depends on it.
    GuideScreen2Presenter instance = newInstance();
    GuideScreen2Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GuideScreen2Presenter newInstance() {
    return new GuideScreen2Presenter();
  }
}

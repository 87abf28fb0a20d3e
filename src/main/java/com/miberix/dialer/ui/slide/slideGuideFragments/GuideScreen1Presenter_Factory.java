/*
 * Builds GuideScreen1Presenter for injection by calling the no-argument constructor first and then
 * filling the context field from the provider.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideScreen1Presenter_Factory implements Factory<GuideScreen1Presenter> {
  private final Provider<Context> contextProvider;

  public GuideScreen1Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GuideScreen1Presenter_Factory create(Provider<Context> contextProvider) {
    return new GuideScreen1Presenter_Factory(contextProvider);
  }

  @Override
  public GuideScreen1Presenter get() {
    // Each get makes a new presenter. The context has to be set here, before return, because
    // prepareContent reads it.
    GuideScreen1Presenter instance = newInstance();
    GuideScreen1Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GuideScreen1Presenter newInstance() {
    return new GuideScreen1Presenter();
  }
}

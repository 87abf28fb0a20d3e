/*
 * Builds GuideScreen3Presenter instances for Dagger. get() calls the no-argument constructor and
 * then writes the Context field through the members injector, so each call yields a new presenter
 * holding the provider's current Context.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideScreen3Presenter_Factory implements Factory<GuideScreen3Presenter> {
  private final Provider<Context> contextProvider;

  public GuideScreen3Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideScreen3Presenter get() {
    GuideScreen3Presenter instance = newInstance();
    // The field is set after construction because the presenter's constructor takes no arguments.
    GuideScreen3Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GuideScreen3Presenter_Factory create(Provider<Context> contextProvider) {
    return new GuideScreen3Presenter_Factory(contextProvider);
  }

  public static GuideScreen3Presenter newInstance() {
    return new GuideScreen3Presenter();
  }
}

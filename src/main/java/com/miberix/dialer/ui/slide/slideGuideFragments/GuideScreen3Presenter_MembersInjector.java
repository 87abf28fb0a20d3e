/*
 * Fills the Context field of an existing GuideScreen3Presenter from a Provider. injectMembers asks
 * the provider again on every call, while the static injectContext lets the factory set the field
 * directly.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen3Presenter_MembersInjector
    implements MembersInjector<GuideScreen3Presenter> {
  private final Provider<Context> contextProvider;

  public GuideScreen3Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GuideScreen3Presenter> create(Provider<Context> contextProvider) {
    return new GuideScreen3Presenter_MembersInjector(contextProvider);
  }
  
  @Override
  public void injectMembers(GuideScreen3Presenter instance) {
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(GuideScreen3Presenter instance, Context context) {
    // Assigns the package-private field directly, so that field must stay non-private and this
    // class must stay in the presenter's package.
    instance.context = context;
  }
}

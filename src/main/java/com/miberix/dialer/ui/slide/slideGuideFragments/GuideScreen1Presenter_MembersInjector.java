/*
 * Sets the context field of an existing GuideScreen1Presenter from a provider. The presenter
 * factory calls the static injectContext directly, right after creating the instance.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideScreen1Presenter_MembersInjector implements MembersInjector<GuideScreen1Presenter> {
  private final Provider<Context> contextProvider;

  public GuideScreen1Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GuideScreen1Presenter> create(Provider<Context> contextProvider) {
    return new GuideScreen1Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GuideScreen1Presenter instance) {
    // Takes a fresh value from the provider on every call, then writes it into the presenter's
    // package-private field.
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(GuideScreen1Presenter instance, Context context) {
    instance.context = context;
  }
}

/*
 * Assigns the presenter's context field from a provider. The static injectContext does the same
 * assignment, and the factory calls it right after construction.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature2Presenter_MembersInjector implements MembersInjector<Feature2Presenter> {
  private final Provider<Context> contextProvider;

  public Feature2Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Feature2Presenter> create(Provider<Context> contextProvider) {
    return new Feature2Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Feature2Presenter instance) {
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(Feature2Presenter instance, Context context) {
    // Writes the field directly, so context in Feature2Presenter must stay non-private and in this
    // package.
    instance.context = context;
  }
}

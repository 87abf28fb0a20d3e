/*
 * Builds Feature3Presenter instances for injection: get creates one with the no-argument
 * constructor, then sets its context field from the provider.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Feature3Presenter_Factory implements Factory<Feature3Presenter> {
  private final Provider<Context> contextProvider;

  public Feature3Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Feature3Presenter get() {
    Feature3Presenter instance = newInstance();
    Feature3Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Feature3Presenter_Factory create(Provider<Context> contextProvider) {
    return new Feature3Presenter_Factory(contextProvider);
  }

  /**
   * Leaves context unset, so a presenter made only here fails when prepareContent needs a fallback
   * string.
   */
  public static Feature3Presenter newInstance() {
    return new Feature3Presenter();
  }
}

/*
 * Adapts ConnectionModule.provideRetrofitService to Dagger's Factory interface for the unqualified
 * binding. get itself calls the module every time; a single shared instance comes from the
 * @Singleton component wrapping this factory.
 */
package com.miberix.dialer.di.module;

import com.miberix.dialer.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideRetrofitServiceFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public RetrofitService get() {
    // Called once per component when the @Singleton caching wraps this factory.
    return provideRetrofitService(module);
  }

  public static ConnectionModule_ProvideRetrofitServiceFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideRetrofitServiceFactory(module);
  }

  public static RetrofitService provideRetrofitService(ConnectionModule instance) {
    // A null service is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService());
  }
}

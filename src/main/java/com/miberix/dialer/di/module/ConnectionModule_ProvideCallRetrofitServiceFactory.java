/*
 * Adapts ConnectionModule.provideCallRetrofitService to Dagger's Factory interface for the
 * @CallContext binding. Because that binding is unscoped, each get goes straight through to the
 * module and builds a new service, which must not be null.
 */
package com.miberix.dialer.di.module;

import com.miberix.dialer.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideCallRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideCallRetrofitServiceFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public RetrofitService get() {
    // No instance is kept, so two injections receive two separate adapters.
    return provideCallRetrofitService(module);
  }

  public static ConnectionModule_ProvideCallRetrofitServiceFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideCallRetrofitServiceFactory(module);
  }

  public static RetrofitService provideCallRetrofitService(ConnectionModule instance) {
    // Throws NullPointerException if the adapter factory returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallRetrofitService());
  }
}

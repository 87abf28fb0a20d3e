/*
 * Produces RepositoryDataManager instances for dependency injection. get builds one through the
 * constructor with the main RetrofitService, then sets the CallContext field through the members
 * injector. Each get call asks both providers again and returns a new instance.
 */
package com.miberix.dialer.data.dataManager;

import com.miberix.dialer.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryDataManager_Factory implements Factory<RepositoryDataManager> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<RetrofitService> callRetrofitServiceProvider;

  public RepositoryDataManager_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<RetrofitService> callRetrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.callRetrofitServiceProvider = callRetrofitServiceProvider;
  }

  @Override
  public RepositoryDataManager get() {
    RepositoryDataManager instance = newInstance(retrofitServiceProvider.get());
    // Must follow construction; without it callRetrofitService stays null and callCALLAPI has no
    // service to use.
    RepositoryDataManager_MembersInjector.injectCallRetrofitService(instance, callRetrofitServiceProvider.get());
    return instance;
  }

  public static RepositoryDataManager_Factory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<RetrofitService> callRetrofitServiceProvider) {
    return new RepositoryDataManager_Factory(retrofitServiceProvider, callRetrofitServiceProvider);
  }

  public static RepositoryDataManager newInstance(RetrofitService retrofitService) {
    return new RepositoryDataManager(retrofitService);
  }
}

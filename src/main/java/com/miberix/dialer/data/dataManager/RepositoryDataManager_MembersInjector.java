/*
 * Sets the field-injected callRetrofitService on an already constructed RepositoryDataManager.
 * injectMembers pulls a fresh value from the provider on every call. The static
 * injectCallRetrofitService lets the factory assign a value it already holds without building an
 * injector.
 */
package com.miberix.dialer.data.dataManager;

import com.miberix.dialer.data.network.RetrofitService;
import com.miberix.dialer.di.scope.CallContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryDataManager_MembersInjector implements MembersInjector<RepositoryDataManager> {
  private final Provider<RetrofitService> callRetrofitServiceProvider;

  public RepositoryDataManager_MembersInjector(
      Provider<RetrofitService> callRetrofitServiceProvider) {
    this.callRetrofitServiceProvider = callRetrofitServiceProvider;
  }

  public static MembersInjector<RepositoryDataManager> create(
      Provider<RetrofitService> callRetrofitServiceProvider) {
    return new RepositoryDataManager_MembersInjector(callRetrofitServiceProvider);
  }

  @Override
  public void injectMembers(RepositoryDataManager instance) {
    injectCallRetrofitService(instance, callRetrofitServiceProvider.get());
  }

  @CallContext
  public static void injectCallRetrofitService(RepositoryDataManager instance,
      RetrofitService callRetrofitService) {
    // A direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.callRetrofitService = callRetrofitService;
  }
}

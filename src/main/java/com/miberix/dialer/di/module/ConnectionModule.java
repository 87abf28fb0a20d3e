/*
 * Supplies two RetrofitService bindings told apart by qualifier: an unqualified one held once per
 * ApplicationComponent, and a @CallContext one built by a second adapter factory.
 */
package com.miberix.dialer.di.module;

import com.miberix.dialer.data.network.RetrofitService;
import com.miberix.dialer.di.scope.CallContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConnectionModule {

    @Provides
    @Singleton
    RetrofitService provideRetrofitService(){
        return RetrofitService.Creator.newRetrofitServiceAdapter();
    }

    @Provides
    @CallContext
    RetrofitService provideCallRetrofitService(){
        return RetrofitService.Creator.newCallRetrofitServiceAdapter();
    }
}

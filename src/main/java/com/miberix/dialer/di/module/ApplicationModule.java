/*
 * Supplies process-wide objects from the Application passed in: the Application itself, the same
 * object as an ApplicationContext-qualified Context, and a new Gson and PreferenceManager on every
 * request, since none of the provider methods carries a scope.
 */
package com.miberix.dialer.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.miberix.dialer.di.scope.ApplicationContext;
import com.miberix.dialer.utilities.PreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    PreferenceManager preferenceManager() {
        return new PreferenceManager(application);
    }
}

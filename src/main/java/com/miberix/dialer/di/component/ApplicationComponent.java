/*
 * Root Dagger component for the whole app, built from ApplicationModule and ConnectionModule. Its
 * @Singleton bindings, such as the unqualified RetrofitService, are shared for as long as the
 * component lives.
 */
package com.miberix.dialer.di.component;

import android.app.Application;
import android.content.Context;

import com.miberix.dialer.di.module.ActivityModule;
import com.miberix.dialer.di.module.ApplicationModule;
import com.miberix.dialer.di.module.ConnectionModule;
import com.miberix.dialer.di.scope.ApplicationContext;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ConnectionModule.class})
public interface ApplicationComponent {

    // Each call builds a new ActivityComponent around the given module.
    ActivityComponent addActivityComponent(ActivityModule module);
    @ApplicationContext Context context();
    Application application();
}

/*
 * Creates the dependency graph once in onCreate, wiring ApplicationModule with the Application
 * itself, and keeps it for activities to build their own injections from. The getter returns null
 * if called before onCreate has run.
 */
package com.miberix.dialer;

import android.app.Application;

import com.miberix.dialer.di.component.ApplicationComponent;
import com.miberix.dialer.di.component.DaggerApplicationComponent;
import com.miberix.dialer.di.module.ApplicationModule;

/**
 * Builds the one ApplicationComponent of the process and hands it to the activities.
 */
public class DialerApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}

/*
 * Supplies one Activity to activity-level injection: as itself, as a Context qualified with
 * ActivityContext, and wrapped in a new FontHelper per request. All three share the instance
 * passed to the constructor.
 */
package com.miberix.dialer.di.module;

import android.app.Activity;
import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.utilities.FontHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    FontHelper provideFont() {
        return new FontHelper(activity);
    }
}

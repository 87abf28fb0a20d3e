/*
 * Adapts ApplicationModule.preferenceManager to Dagger's Factory interface. get and the static
 * preferenceManager both end in one module call whose result must not be null.
 */
package com.miberix.dialer.di.module;

import com.miberix.dialer.utilities.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_PreferenceManagerFactory implements Factory<PreferenceManager> {
  private final ApplicationModule module;

  public ApplicationModule_PreferenceManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    // Each call asks the module again; any single-instance behaviour has to come from whatever
    // wraps this factory.
    return preferenceManager(module);
  }

  public static ApplicationModule_PreferenceManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_PreferenceManagerFactory(module);
  }

  public static PreferenceManager preferenceManager(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.preferenceManager());
  }
}

/*
 * Adapts ActivityModule.provideFont to Dagger's Factory interface. get passes the held module to
 * the static provideFont, which calls the module and rejects a null result.
 */
package com.miberix.dialer.di.module;

import com.miberix.dialer.utilities.FontHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideFontFactory implements Factory<FontHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideFontFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FontHelper get() {
    // No caching happens here; each get calls the module again.
    return provideFont(module);
  }

  public static ActivityModule_ProvideFontFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFontFactory(module);
  }

  public static FontHelper provideFont(ActivityModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFont());
  }
}

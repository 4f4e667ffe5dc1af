/*
 * Supplies a Vibrator from the module's legacyVibration method, passing it the Context taken from
 * the provider each time get is called.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemServiceModule_LegacyVibrationFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_LegacyVibrationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The lookup runs on every call, and this class holds no Vibrator, so any reuse has to come
    // from scoping elsewhere.
    return legacyVibration(contextProvider.get());
  }

  public static SystemServiceModule_LegacyVibrationFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_LegacyVibrationFactory(contextProvider);
  }

  public static Vibrator legacyVibration(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields no Vibrator, so
    // a null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.legacyVibration(context));
  }
}

/*
 * Supplies a VibratorManager from the module's vibrationManager method, passing it the Context
 * taken from the provider each time get runs.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import android.os.VibratorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemServiceModule_VibrationManagerFactory implements Factory<VibratorManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_VibrationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibratorManager get() {
    // Each call fetches a Context and repeats the lookup, because this class keeps no state beyond
    // the provider.
    return vibrationManager(contextProvider.get());
  }

  public static SystemServiceModule_VibrationManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_VibrationManagerFactory(contextProvider);
  }

  public static VibratorManager vibrationManager(Context context) {
    // checkNotNullFromProvides makes a null VibratorManager from the module fail here with a
    // NullPointerException. Callers therefore never have to check for null themselves.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.vibrationManager(context));
  }
}

/*
 * Supplies a SensorManager by passing a Context from the provider to SystemServiceModule's shared
 * INSTANCE on every get.
 */
package com.talsalor.app.base.module;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemServiceModule_SensorManagerFactory implements Factory<SensorManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_SensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // The Context is fetched again on each call, and nothing is cached in this factory.
    return sensorManager(contextProvider.get());
  }

  public static SystemServiceModule_SensorManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_SensorManagerFactory(contextProvider);
  }

  public static SensorManager sensorManager(Context context) {
    // The result is returned without a null check, so a null SensorManager from the module passes
    // straight to the caller. It would also pass into anything built from it.
    return SystemServiceModule.INSTANCE.sensorManager(context);
  }
}

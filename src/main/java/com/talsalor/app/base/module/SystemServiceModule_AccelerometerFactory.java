/*
 * Supplies the accelerometer Sensor. On every get it asks a SensorManager provider for a manager
 * and passes it to SystemServiceModule's shared INSTANCE.
 */
package com.talsalor.app.base.module;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemServiceModule_AccelerometerFactory implements Factory<Sensor> {
  private final Provider<SensorManager> sensorManagerProvider;

  public SystemServiceModule_AccelerometerFactory(
      Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public Sensor get() {
    // The manager is fetched on each call, and this class caches neither it nor the Sensor.
    return accelerometer(sensorManagerProvider.get());
  }

  public static SystemServiceModule_AccelerometerFactory create(
      Provider<SensorManager> sensorManagerProvider) {
    return new SystemServiceModule_AccelerometerFactory(sensorManagerProvider);
  }

  public static Sensor accelerometer(SensorManager sensorManager) {
    // No null check is applied, so a null Sensor from the module reaches the caller unchanged.
    // Consumers must handle that case themselves.
    return SystemServiceModule.INSTANCE.accelerometer(sensorManager);
  }
}

/*
 * Builds a ShakeDetector from a SensorManager, an accelerometer Sensor and a
 * BugReporterRepository. The three providers are stored at construction and read only inside get.
 * get reads each one once, in constructor-argument order, and newInstance passes the values to the
 * ShakeDetector constructor. Every get call yields a new detector.
 */
package com.talsalor.app.shared.shake;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.talsalor.app.bug_reporter.repository.BugReporterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShakeDetector_Factory implements Factory<ShakeDetector> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<Sensor> accelerometerProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  public ShakeDetector_Factory(Provider<SensorManager> sensorManagerProvider,
      Provider<Sensor> accelerometerProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.accelerometerProvider = accelerometerProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
  }

  @Override
  public ShakeDetector get() {
    return newInstance(sensorManagerProvider.get(), accelerometerProvider.get(), bugReporterRepositoryProvider.get());
  }

  public static ShakeDetector_Factory create(
      Provider<SensorManager> sensorManagerProvider,
      Provider<Sensor> accelerometerProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    return new ShakeDetector_Factory(sensorManagerProvider, accelerometerProvider, bugReporterRepositoryProvider);
  }

  /**
   * Static entry that bypasses the providers, letting a caller pass a sensor manager, sensor and
   * repository it already holds.
   */
  public static ShakeDetector newInstance(SensorManager sensorManager, Sensor accelerometer,
      BugReporterRepository bugReporterRepository) {
    return new ShakeDetector(sensorManager, accelerometer, bugReporterRepository);
  }
}

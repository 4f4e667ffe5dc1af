/*
 * Builds PhenixOptions from the app's AppVersion and Environment. get() reads both providers and
 * hands them to newInstance, which calls the constructor, so every get() returns a new options
 * object.
 */
package com.talsalor.app.broadcast.phenix;

import com.talsalor.app.base.AppVersion;
import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhenixOptions_Factory implements Factory<PhenixOptions> {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<Environment> environmentProvider;

  public PhenixOptions_Factory(Provider<AppVersion> appVersionProvider,
      Provider<Environment> environmentProvider) {
    this.appVersionProvider = appVersionProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PhenixOptions get() {
    // The version is read before the environment, matching the constructor's parameter order.
    return newInstance(appVersionProvider.get(), environmentProvider.get());
  }

  public static PhenixOptions_Factory create(Provider<AppVersion> appVersionProvider,
      Provider<Environment> environmentProvider) {
    return new PhenixOptions_Factory(appVersionProvider, environmentProvider);
  }

  public static PhenixOptions newInstance(AppVersion appVersion, Environment environment) {
    return new PhenixOptions(appVersion, environment);
  }
}

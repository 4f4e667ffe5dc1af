/*
 * Produces ForegroundState objects bound to the Application: get() takes the Application from its
 * provider and constructs a new ForegroundState through newInstance on every call.
 */
package com.talsalor.app.shared.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundState_Factory implements Factory<ForegroundState> {
  private final Provider<Application> appProvider;

  public ForegroundState_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ForegroundState get() {
    return newInstance(appProvider.get());
  }

  public static ForegroundState_Factory create(Provider<Application> appProvider) {
    return new ForegroundState_Factory(appProvider);
  }

  /**
   * Direct construction path for callers that already hold the Application.
   */
  public static ForegroundState newInstance(Application app) {
    return new ForegroundState(app);
  }
}

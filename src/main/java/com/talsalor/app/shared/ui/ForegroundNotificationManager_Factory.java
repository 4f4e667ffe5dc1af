/*
 * Supplies ForegroundNotificationManager objects for Dagger, each built around an Activity
 * obtained from the held provider. get() resolves the provider on every call and forwards to
 * newInstance, so each request constructs a new manager.
 */
package com.talsalor.app.shared.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundNotificationManager_Factory implements Factory<ForegroundNotificationManager> {
  private final Provider<Activity> activityProvider;

  public ForegroundNotificationManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForegroundNotificationManager get() {
    return newInstance(activityProvider.get());
  }

  public static ForegroundNotificationManager_Factory create(
      Provider<Activity> activityProvider) {
    return new ForegroundNotificationManager_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an Activity build a manager without going through a provider.
   */
  public static ForegroundNotificationManager newInstance(Activity activity) {
    return new ForegroundNotificationManager(activity);
  }
}

/*
 * Supplies LoadingManager objects built around an Activity: get() reads the Activity from the
 * stored provider and hands it to newInstance, so each get() call constructs a new LoadingManager.
 */
package com.talsalor.app.shared.ui.loading;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingManager_Factory implements Factory<LoadingManager> {
  private final Provider<Activity> activityProvider;

  public LoadingManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingManager get() {
    return newInstance(activityProvider.get());
  }

  public static LoadingManager_Factory create(Provider<Activity> activityProvider) {
    return new LoadingManager_Factory(activityProvider);
  }

  /**
   * Builds directly from an Activity value, without a provider, for callers that already hold one.
   */
  public static LoadingManager newInstance(Activity activity) {
    return new LoadingManager(activity);
  }
}

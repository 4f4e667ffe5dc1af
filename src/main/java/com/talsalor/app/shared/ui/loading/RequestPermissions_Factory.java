/*
 * Creates RequestPermissions objects for an Activity; the provider is queried at each get() call
 * rather than at construction, so the Activity used is whichever one the provider returns at that
 * moment.
 */
package com.talsalor.app.shared.ui.loading;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissions_Factory implements Factory<RequestPermissions> {
  private final Provider<Activity> activityProvider;

  public RequestPermissions_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestPermissions get() {
    return newInstance(activityProvider.get());
  }

  public static RequestPermissions_Factory create(Provider<Activity> activityProvider) {
    return new RequestPermissions_Factory(activityProvider);
  }

  /**
   * Static path that skips the provider, used when the Activity is already in hand.
   */
  public static RequestPermissions newInstance(Activity activity) {
    return new RequestPermissions(activity);
  }
}

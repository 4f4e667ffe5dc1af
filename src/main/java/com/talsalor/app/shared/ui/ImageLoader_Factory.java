/*
 * Supplies ImageLoader objects for Dagger: get() fetches an Activity from the provider each time
 * and builds a new loader through newInstance, and create is the static way to make the factory
 * from a provider.
 */
package com.talsalor.app.shared.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Activity> activityProvider;

  public ImageLoader_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(activityProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Activity> activityProvider) {
    return new ImageLoader_Factory(activityProvider);
  }

  public static ImageLoader newInstance(Activity activity) {
    return new ImageLoader(activity);
  }
}

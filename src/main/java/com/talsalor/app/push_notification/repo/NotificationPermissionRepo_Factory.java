/*
 * Builds a NotificationPermissionRepo by fetching a Context from the held provider on each get()
 * and passing it to the constructor through newInstance, so every call yields a new repository
 * object.
 */
package com.talsalor.app.push_notification.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionRepo_Factory implements Factory<NotificationPermissionRepo> {
  private final Provider<Context> contextProvider;

  public NotificationPermissionRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionRepo get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionRepo_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionRepo_Factory(contextProvider);
  }

  /**
   * Callable directly when a Context is already at hand, bypassing the provider.
   */
  public static NotificationPermissionRepo newInstance(Context context) {
    return new NotificationPermissionRepo(context);
  }
}

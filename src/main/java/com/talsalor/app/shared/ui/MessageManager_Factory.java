/*
 * Supplies MessageManager objects for Dagger: each get() call fetches an Activity from the held
 * provider and passes it to newInstance, which constructs a new manager; create builds the factory
 * itself from a provider.
 */
package com.talsalor.app.shared.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageManager_Factory implements Factory<MessageManager> {
  private final Provider<Activity> activityProvider;

  public MessageManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageManager get() {
    return newInstance(activityProvider.get());
  }

  public static MessageManager_Factory create(Provider<Activity> activityProvider) {
    return new MessageManager_Factory(activityProvider);
  }

  public static MessageManager newInstance(Activity activity) {
    return new MessageManager(activity);
  }
}

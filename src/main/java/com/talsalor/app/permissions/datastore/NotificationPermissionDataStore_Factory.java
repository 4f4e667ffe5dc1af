/*
 * Creates NotificationPermissionDataStore from an Android Context. get fetches the context from
 * its provider and newInstance passes it straight to the constructor, so every get builds a new
 * data store. create only wraps the provider and fetches nothing.
 */
package com.talsalor.app.permissions.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionDataStore_Factory implements Factory<NotificationPermissionDataStore> {
  private final Provider<Context> contextProvider;

  public NotificationPermissionDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationPermissionDataStore_Factory(contextProvider);
  }

  public static NotificationPermissionDataStore newInstance(Context context) {
    return new NotificationPermissionDataStore(context);
  }
}

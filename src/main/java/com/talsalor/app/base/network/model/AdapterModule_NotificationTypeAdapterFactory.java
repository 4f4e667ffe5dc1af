/*
 * Provides Dagger with the notification-type EnumAdapterWithType from AdapterModule.INSTANCE and
 * needs no inputs. create() returns the single instance held in InstanceHolder.
 */
package com.talsalor.app.base.network.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_NotificationTypeAdapterFactory implements Factory<AdapterModule.EnumAdapterWithType> {
  @Override
  public AdapterModule.EnumAdapterWithType get() {
    return notificationTypeAdapter();
  }

  public static AdapterModule_NotificationTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterModule.EnumAdapterWithType notificationTypeAdapter() {
    // A null from the module method is rejected with a NullPointerException, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.notificationTypeAdapter());
  }

  private static final class InstanceHolder {
    static final AdapterModule_NotificationTypeAdapterFactory INSTANCE = new AdapterModule_NotificationTypeAdapterFactory();
  }
}

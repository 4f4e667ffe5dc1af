/*
 * Hands out a new StationOwnerStore per get() call, while create() always returns one shared
 * factory stored in a nested holder class that loads lazily.
 */
package com.talsalor.app.station.hosts.store;

import dagger.internal.Factory;

public final class StationOwnerStore_Factory implements Factory<StationOwnerStore> {
  @Override
  public StationOwnerStore get() {
    return newInstance();
  }

  public static StationOwnerStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationOwnerStore newInstance() {
    return new StationOwnerStore();
  }

  /**
   * Java loads this holder, and so builds the instance, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final StationOwnerStore_Factory INSTANCE = new StationOwnerStore_Factory();
  }
}

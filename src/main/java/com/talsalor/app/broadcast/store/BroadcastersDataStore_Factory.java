/*
 * Uses the same holder approach for BroadcastersDataStore: the single factory lives in
 * InstanceHolder and is created on the first create() call. get() and newInstance still return a
 * new store every time.
 */
package com.talsalor.app.broadcast.store;

import dagger.internal.Factory;

public final class BroadcastersDataStore_Factory implements Factory<BroadcastersDataStore> {
  @Override
  public BroadcastersDataStore get() {
    return newInstance();
  }

  public static BroadcastersDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadcastersDataStore newInstance() {
    return new BroadcastersDataStore();
  }

  private static final class InstanceHolder {
    static final BroadcastersDataStore_Factory INSTANCE = new BroadcastersDataStore_Factory();
  }
}

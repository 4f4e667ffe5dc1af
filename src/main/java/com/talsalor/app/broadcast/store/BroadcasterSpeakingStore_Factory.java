/*
 * Supplies BroadcasterSpeakingStore, which has no dependencies. create() returns the single
 * factory kept in InstanceHolder, whose static field the JVM sets up on first access, while each
 * get() builds a new store.
 */
package com.talsalor.app.broadcast.store;

import dagger.internal.Factory;

public final class BroadcasterSpeakingStore_Factory implements Factory<BroadcasterSpeakingStore> {
  @Override
  public BroadcasterSpeakingStore get() {
    return newInstance();
  }

  public static BroadcasterSpeakingStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadcasterSpeakingStore newInstance() {
    return new BroadcasterSpeakingStore();
  }

  private static final class InstanceHolder {
    static final BroadcasterSpeakingStore_Factory INSTANCE = new BroadcasterSpeakingStore_Factory();
  }
}

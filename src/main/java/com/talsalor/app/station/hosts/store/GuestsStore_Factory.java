/*
 * Supplies a new GuestsStore on every get() call, while create() always hands back one shared
 * factory kept in a lazily loaded holder class.
 */
package com.talsalor.app.station.hosts.store;

import dagger.internal.Factory;

public final class GuestsStore_Factory implements Factory<GuestsStore> {
  @Override
  public GuestsStore get() {
    return newInstance();
  }

  public static GuestsStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestsStore newInstance() {
    return new GuestsStore();
  }

  /**
   * The holder class is loaded only when create() first runs, which builds the single instance
   * once.
   */
  private static final class InstanceHolder {
    private static final GuestsStore_Factory INSTANCE = new GuestsStore_Factory();
  }
}

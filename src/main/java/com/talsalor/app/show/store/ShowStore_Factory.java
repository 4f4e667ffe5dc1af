/*
 * Supplies ShowStore, which needs no dependencies, so create() returns one shared factory while
 * each get() constructs a new store.
 */
package com.talsalor.app.show.store;

import dagger.internal.Factory;

public final class ShowStore_Factory implements Factory<ShowStore> {
  @Override
  public ShowStore get() {
    return newInstance();
  }

  public static ShowStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowStore newInstance() {
    return new ShowStore();
  }

  /**
   * JVM class initialisation creates INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final ShowStore_Factory INSTANCE = new ShowStore_Factory();
  }
}

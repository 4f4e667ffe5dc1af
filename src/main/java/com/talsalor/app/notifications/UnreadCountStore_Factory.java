/*
 * Dagger factory for UnreadCountStore: get() and newInstance() build a fresh store on every call,
 * and create() returns one shared factory.
 */
package com.talsalor.app.notifications;

import dagger.internal.Factory;

public final class UnreadCountStore_Factory implements Factory<UnreadCountStore> {
  @Override
  public UnreadCountStore get() {
    return newInstance();
  }

  public static UnreadCountStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnreadCountStore newInstance() {
    return new UnreadCountStore();
  }

  /**
   * The single factory is built on first use, through JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final UnreadCountStore_Factory INSTANCE = new UnreadCountStore_Factory();
  }
}

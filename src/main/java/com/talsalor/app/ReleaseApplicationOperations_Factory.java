/*
 * Supplies ReleaseApplicationOperations objects through Dagger's Factory interface. create() hands
 * out one shared factory, while get() and newInstance() build a new object on every call.
 */
package com.talsalor.app;

import dagger.internal.Factory;

public final class ReleaseApplicationOperations_Factory implements Factory<ReleaseApplicationOperations> {
  @Override
  public ReleaseApplicationOperations get() {
    return newInstance();
  }

  public static ReleaseApplicationOperations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseApplicationOperations newInstance() {
    return new ReleaseApplicationOperations();
  }

  /**
   * The holder class loads on the first create() call, so the shared factory is built lazily, and
   * only once.
   */
  private static final class InstanceHolder {
    static final ReleaseApplicationOperations_Factory INSTANCE = new ReleaseApplicationOperations_Factory();
  }
}

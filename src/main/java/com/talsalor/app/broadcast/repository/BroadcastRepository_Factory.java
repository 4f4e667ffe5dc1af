/*
 * Supplies BroadcastRepository, which takes no dependencies, so create() hands out one shared
 * factory object kept in a holder class. get() still builds a new repository on every call.
 */
package com.talsalor.app.broadcast.repository;

import dagger.internal.Factory;

public final class BroadcastRepository_Factory implements Factory<BroadcastRepository> {
  @Override
  public BroadcastRepository get() {
    return newInstance();
  }

  public static BroadcastRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadcastRepository newInstance() {
    return new BroadcastRepository();
  }

  private static final class InstanceHolder {
    static final BroadcastRepository_Factory INSTANCE = new BroadcastRepository_Factory();
  }
}

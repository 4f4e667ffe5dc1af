/*
 * Creates a new FollowStore on every get call, while create always returns one shared factory held
 * in a lazily loaded holder class.
 */
package com.talsalor.app.profile.store;

import dagger.internal.Factory;

public final class FollowStore_Factory implements Factory<FollowStore> {
  @Override
  public FollowStore get() {
    return newInstance();
  }

  public static FollowStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowStore newInstance() {
    return new FollowStore();
  }

  private static final class InstanceHolder {
    private static final FollowStore_Factory INSTANCE = new FollowStore_Factory();
  }
}

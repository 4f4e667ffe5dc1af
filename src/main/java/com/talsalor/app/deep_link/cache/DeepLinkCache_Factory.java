/*
 * Supplies DeepLinkCache objects, which need no dependencies; each get or newInstance call
 * constructs a new cache.
 */
package com.talsalor.app.deep_link.cache;

import dagger.internal.Factory;

public final class DeepLinkCache_Factory implements Factory<DeepLinkCache> {
  @Override
  public DeepLinkCache get() {
    return newInstance();
  }

  public static DeepLinkCache_Factory create() {
    // Every call returns the same factory object, because a factory with no state has nothing to
    // vary.
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkCache newInstance() {
    return new DeepLinkCache();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created only when
   * create is first called.
   */
  private static final class InstanceHolder {
    static final DeepLinkCache_Factory INSTANCE = new DeepLinkCache_Factory();
  }
}

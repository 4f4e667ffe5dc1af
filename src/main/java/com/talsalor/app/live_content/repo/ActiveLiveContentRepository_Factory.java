/*
 * Supplies ActiveLiveContentRepository objects, which take no dependencies; one shared factory
 * object hands out a brand-new repository on every get().
 */
package com.talsalor.app.live_content.repo;

import dagger.internal.Factory;

public final class ActiveLiveContentRepository_Factory implements Factory<ActiveLiveContentRepository> {
  @Override
  public ActiveLiveContentRepository get() {
    return newInstance();
  }

  public static ActiveLiveContentRepository_Factory create() {
    // InstanceHolder is initialized only when first touched here, so the JVM creates the single
    // factory lazily and with thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static ActiveLiveContentRepository newInstance() {
    return new ActiveLiveContentRepository();
  }

  private static final class InstanceHolder {
    static final ActiveLiveContentRepository_Factory INSTANCE = new ActiveLiveContentRepository_Factory();
  }
}

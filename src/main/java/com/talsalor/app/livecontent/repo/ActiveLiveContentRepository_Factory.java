/*
 * Builds ActiveLiveContentRepository with its no-argument constructor; since no inputs are needed,
 * every create() call returns one shared factory.
 */
package com.talsalor.app.livecontent.repo;

import dagger.internal.Factory;

public final class ActiveLiveContentRepository_Factory implements Factory<ActiveLiveContentRepository> {
  @Override
  public ActiveLiveContentRepository get() {
    return newInstance();
  }

  public static ActiveLiveContentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveLiveContentRepository newInstance() {
    return new ActiveLiveContentRepository();
  }

  /**
   * Loaded on the first create(), so the single factory is built lazily and thread-safely through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ActiveLiveContentRepository_Factory INSTANCE = new ActiveLiveContentRepository_Factory();
  }
}

/*
 * Supplies LiveContentDeepLinkRepo objects, which need no dependencies; each get creates a new
 * repo. create hands out one shared factory.
 */
package com.talsalor.app.deep_link.repository;

import dagger.internal.Factory;

public final class LiveContentDeepLinkRepo_Factory implements Factory<LiveContentDeepLinkRepo> {
  @Override
  public LiveContentDeepLinkRepo get() {
    return newInstance();
  }

  public static LiveContentDeepLinkRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveContentDeepLinkRepo newInstance() {
    return new LiveContentDeepLinkRepo();
  }

  /**
   * The lazily loaded holder creates the single factory only on the first call to create.
   */
  private static final class InstanceHolder {
    static final LiveContentDeepLinkRepo_Factory INSTANCE = new LiveContentDeepLinkRepo_Factory();
  }
}

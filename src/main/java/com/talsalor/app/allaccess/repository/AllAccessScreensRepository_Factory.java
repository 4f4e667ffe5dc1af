/*
 * Creates AllAccessScreensRepository instances, which take no dependencies. create() hands out one
 * shared factory held in the lazily initialised InstanceHolder, while get() still builds a new
 * repository on each call.
 */
package com.talsalor.app.allaccess.repository;

import dagger.internal.Factory;

public final class AllAccessScreensRepository_Factory implements Factory<AllAccessScreensRepository> {
  @Override
  public AllAccessScreensRepository get() {
    return newInstance();
  }

  public static AllAccessScreensRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllAccessScreensRepository newInstance() {
    return new AllAccessScreensRepository();
  }

  private static final class InstanceHolder {
    static final AllAccessScreensRepository_Factory INSTANCE = new AllAccessScreensRepository_Factory();
  }
}

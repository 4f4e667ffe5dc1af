/*
 * Supplies TrackLikesCache objects to Dagger; get and newInstance both construct a fresh cache on
 * every call.
 */
package com.talsalor.app.likes.cache;

import dagger.internal.Factory;

public final class TrackLikesCache_Factory implements Factory<TrackLikesCache> {
  @Override
  public TrackLikesCache get() {
    return newInstance();
  }

  public static TrackLikesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackLikesCache newInstance() {
    return new TrackLikesCache();
  }

  /**
   * The JVM loads this holder, and so builds the one shared factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final TrackLikesCache_Factory INSTANCE = new TrackLikesCache_Factory();
  }
}

/*
 * Hands out TrackConnectedSocketsRepository objects to Dagger: create returns one shared factory,
 * and every get call builds a new repository through newInstance, which needs no dependencies.
 */
package com.talsalor.app.so;

import dagger.internal.Factory;

public final class TrackConnectedSocketsRepository_Factory implements Factory<TrackConnectedSocketsRepository> {
  @Override
  public TrackConnectedSocketsRepository get() {
    return newInstance();
  }

  public static TrackConnectedSocketsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackConnectedSocketsRepository newInstance() {
    return new TrackConnectedSocketsRepository();
  }

  /**
   * Holder class is initialized once by the JVM, on the first create call.
   */
  private static final class InstanceHolder {
    static final TrackConnectedSocketsRepository_Factory INSTANCE = new TrackConnectedSocketsRepository_Factory();
  }
}

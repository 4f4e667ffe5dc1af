/*
 * Supplies a dependency-free AgoraChannelRepository; get() constructs a new one on every call.
 */
package com.talsalor.app.agora.repository;

import dagger.internal.Factory;

public final class AgoraChannelRepository_Factory implements Factory<AgoraChannelRepository> {
  @Override
  public AgoraChannelRepository get() {
    return newInstance();
  }

  public static AgoraChannelRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgoraChannelRepository newInstance() {
    return new AgoraChannelRepository();
  }

  /**
   * The shared factory is created once, when create() first touches this holder, under the JVM's
   * class initialization.
   */
  private static final class InstanceHolder {
    static final AgoraChannelRepository_Factory INSTANCE = new AgoraChannelRepository_Factory();
  }
}

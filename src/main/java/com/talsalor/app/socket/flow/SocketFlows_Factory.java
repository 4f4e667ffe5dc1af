/*
 * Supplies SocketFlows objects to Dagger: one shared factory from create, and a new SocketFlows
 * from every get or newInstance call.
 */
package com.talsalor.app.socket.flow;

import dagger.internal.Factory;

public final class SocketFlows_Factory implements Factory<SocketFlows> {
  @Override
  public SocketFlows get() {
    return newInstance();
  }

  public static SocketFlows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketFlows newInstance() {
    return new SocketFlows();
  }

  /**
   * Initialized once, lazily.
   */
  private static final class InstanceHolder {
    static final SocketFlows_Factory INSTANCE = new SocketFlows_Factory();
  }
}

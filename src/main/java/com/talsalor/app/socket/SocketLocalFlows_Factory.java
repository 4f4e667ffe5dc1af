/*
 * Supplies SocketLocalFlows objects to Dagger: create always returns the same factory, yet each
 * get call constructs a new SocketLocalFlows, since newInstance takes no arguments.
 */
package com.talsalor.app.socket;

import dagger.internal.Factory;

public final class SocketLocalFlows_Factory implements Factory<SocketLocalFlows> {
  @Override
  public SocketLocalFlows get() {
    return newInstance();
  }

  public static SocketLocalFlows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketLocalFlows newInstance() {
    return new SocketLocalFlows();
  }

  /**
   * Loaded only when create first runs.
   */
  private static final class InstanceHolder {
    static final SocketLocalFlows_Factory INSTANCE = new SocketLocalFlows_Factory();
  }
}

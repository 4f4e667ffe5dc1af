/*
 * Supplies UserPresenceEvent objects, which need no dependencies, through one shared factory.
 */
package com.talsalor.app.socket.model.event.presence;

import dagger.internal.Factory;

public final class UserPresenceEvent_Factory implements Factory<UserPresenceEvent> {
  @Override
  public UserPresenceEvent get() {
    return newInstance();
  }

  public static UserPresenceEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPresenceEvent newInstance() {
    return new UserPresenceEvent();
  }

  /**
   * The JVM initializes the holder class only on first use of INSTANCE. So create() builds exactly
   * one factory, lazily, and returns that same object on every call.
   */
  private static final class InstanceHolder {
    static final UserPresenceEvent_Factory INSTANCE = new UserPresenceEvent_Factory();
  }
}

/*
 * Supplies a new ChatFlows, which needs no dependencies, on each get(), through one shared factory
 * object returned by create().
 */
package com.talsalor.app.chat.flow;

import dagger.internal.Factory;

public final class ChatFlows_Factory implements Factory<ChatFlows> {
  @Override
  public ChatFlows get() {
    return newInstance();
  }

  public static ChatFlows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatFlows newInstance() {
    return new ChatFlows();
  }

  /**
   * This holder is initialised on the first create() call, so the shared factory is made lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final ChatFlows_Factory INSTANCE = new ChatFlows_Factory();
  }
}

/*
 * Supplies a new ChatResponseFlows, which takes no dependencies, on every get(), while create()
 * always hands back the single lazily built factory.
 */
package com.talsalor.app.chat.flow;

import dagger.internal.Factory;

public final class ChatResponseFlows_Factory implements Factory<ChatResponseFlows> {
  @Override
  public ChatResponseFlows get() {
    return newInstance();
  }

  public static ChatResponseFlows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatResponseFlows newInstance() {
    return new ChatResponseFlows();
  }

  private static final class InstanceHolder {
    static final ChatResponseFlows_Factory INSTANCE = new ChatResponseFlows_Factory();
  }
}

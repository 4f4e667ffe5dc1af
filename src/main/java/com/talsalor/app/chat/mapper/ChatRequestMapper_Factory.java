/*
 * Supplies a new ChatRequestMapper, which takes no dependencies, on every get(), while create()
 * always returns the single lazily built factory held below.
 */
package com.talsalor.app.chat.mapper;

import dagger.internal.Factory;

public final class ChatRequestMapper_Factory implements Factory<ChatRequestMapper> {
  @Override
  public ChatRequestMapper get() {
    return newInstance();
  }

  public static ChatRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRequestMapper newInstance() {
    return new ChatRequestMapper();
  }

  private static final class InstanceHolder {
    static final ChatRequestMapper_Factory INSTANCE = new ChatRequestMapper_Factory();
  }
}

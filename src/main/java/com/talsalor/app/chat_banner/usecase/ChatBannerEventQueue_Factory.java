/*
 * Supplies ChatBannerEventQueue objects, which need no dependencies; every caller of create gets
 * one shared factory, while each get builds a new queue.
 */
package com.talsalor.app.chat_banner.usecase;

import dagger.internal.Factory;

public final class ChatBannerEventQueue_Factory implements Factory<ChatBannerEventQueue> {
  @Override
  public ChatBannerEventQueue get() {
    return newInstance();
  }

  public static ChatBannerEventQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatBannerEventQueue newInstance() {
    return new ChatBannerEventQueue();
  }

  /**
   * The holder class is loaded, and the shared factory created, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final ChatBannerEventQueue_Factory INSTANCE = new ChatBannerEventQueue_Factory();
  }
}

/*
 * Builds ChatMessagesReceivedEvent objects for Dagger by taking a GUnZipper and a
 * ChatResponseFlows from their providers and passing both straight to the constructor. Unlike the
 * syndication events, this event receives the GUnZipper as a constructor argument, so no
 * member-injection step follows.
 */
package com.talsalor.app.socket.model.event.chat;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.chat.flow.ChatResponseFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatMessagesReceivedEvent_Factory implements Factory<ChatMessagesReceivedEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  private final Provider<ChatResponseFlows> chatResponseFlowsProvider;

  public ChatMessagesReceivedEvent_Factory(Provider<GUnZipper> gUnZipperProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
    this.chatResponseFlowsProvider = chatResponseFlowsProvider;
  }

  /**
   * Each call asks both providers again and constructs a new event, with the arguments in the
   * constructor's parameter order.
   */
  @Override
  public ChatMessagesReceivedEvent get() {
    return newInstance(gUnZipperProvider.get(), chatResponseFlowsProvider.get());
  }

  public static ChatMessagesReceivedEvent_Factory create(Provider<GUnZipper> gUnZipperProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    return new ChatMessagesReceivedEvent_Factory(gUnZipperProvider, chatResponseFlowsProvider);
  }

  public static ChatMessagesReceivedEvent newInstance(GUnZipper gUnZipper,
      ChatResponseFlows chatResponseFlows) {
    return new ChatMessagesReceivedEvent(gUnZipper, chatResponseFlows);
  }
}

/*
 * Builds ChatStatusEvent objects for Dagger from a ChatUpdateEmitter and a Moshi instance. Its
 * constructor takes the emitter first, the reverse of ChatMessagesRemovedEvent.
 */
package com.talsalor.app.socket.model.event.chat;

import com.squareup.moshi.Moshi;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatStatusEvent_Factory implements Factory<ChatStatusEvent> {
  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<Moshi> moshiProvider;

  public ChatStatusEvent_Factory(Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<Moshi> moshiProvider) {
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call resolves both providers and returns a freshly constructed event, with no further
   * injection step.
   */
  @Override
  public ChatStatusEvent get() {
    return newInstance(chatUpdateEmitterProvider.get(), moshiProvider.get());
  }

  public static ChatStatusEvent_Factory create(
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider, Provider<Moshi> moshiProvider) {
    return new ChatStatusEvent_Factory(chatUpdateEmitterProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the event without going through
   * providers.
   */
  public static ChatStatusEvent newInstance(ChatUpdateEmitter chatUpdateEmitter, Moshi moshi) {
    return new ChatStatusEvent(chatUpdateEmitter, moshi);
  }
}

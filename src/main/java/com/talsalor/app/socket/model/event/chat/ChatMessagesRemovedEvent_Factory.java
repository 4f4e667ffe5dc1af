/*
 * Builds ChatMessagesRemovedEvent objects for Dagger from a Moshi instance and a
 * ChatUpdateEmitter. Both are resolved from providers and passed to the constructor in that order.
 */
package com.talsalor.app.socket.model.event.chat;

import com.squareup.moshi.Moshi;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatMessagesRemovedEvent_Factory implements Factory<ChatMessagesRemovedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  public ChatMessagesRemovedEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider) {
    this.moshiProvider = moshiProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
  }

  /**
   * A new event is constructed on every call. The providers are consulted each time, not once when
   * the factory is created.
   */
  @Override
  public ChatMessagesRemovedEvent get() {
    return newInstance(moshiProvider.get(), chatUpdateEmitterProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public static ChatMessagesRemovedEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider) {
    return new ChatMessagesRemovedEvent_Factory(moshiProvider, chatUpdateEmitterProvider);
  }

  public static ChatMessagesRemovedEvent newInstance(Moshi moshi,
      ChatUpdateEmitter chatUpdateEmitter) {
    return new ChatMessagesRemovedEvent(moshi, chatUpdateEmitter);
  }
}

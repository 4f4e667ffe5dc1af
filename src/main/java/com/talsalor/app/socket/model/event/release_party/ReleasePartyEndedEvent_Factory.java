/*
 * Supplies ReleasePartyEndedEvent objects wired to the chat update emitter and the chat banner use
 * case. The constructor stores both providers, and get() resolves them afresh on each call.
 * newInstance hands them to the event constructor, emitter first and banner use case second.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyEndedEvent_Factory implements Factory<ReleasePartyEndedEvent> {
  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public ReleasePartyEndedEvent_Factory(Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public ReleasePartyEndedEvent get() {
    // The order of these two arguments has to match newInstance. Since the two types differ, a
    // swap is caught at compile time.
    return newInstance(chatUpdateEmitterProvider.get(), chatBannerUseCaseProvider.get());
  }

  public static ReleasePartyEndedEvent_Factory create(
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new ReleasePartyEndedEvent_Factory(chatUpdateEmitterProvider, chatBannerUseCaseProvider);
  }

  public static ReleasePartyEndedEvent newInstance(ChatUpdateEmitter chatUpdateEmitter,
      ChatBannerUseCase chatBannerUseCase) {
    return new ReleasePartyEndedEvent(chatUpdateEmitter, chatBannerUseCase);
  }
}

/*
 * Creates StreamingPartyEndedEvent objects that need only a ChatBannerUseCase, which get() fetches
 * from the stored provider and passes to newInstance.
 */
package com.talsalor.app.socket.model.event.streaming_party;

import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyEndedEvent_Factory implements Factory<StreamingPartyEndedEvent> {
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public StreamingPartyEndedEvent_Factory(Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public StreamingPartyEndedEvent get() {
    // The use case is looked up on every call rather than cached in the factory, so each event
    // gets whatever the provider returns at that moment.
    return newInstance(chatBannerUseCaseProvider.get());
  }

  public static StreamingPartyEndedEvent_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new StreamingPartyEndedEvent_Factory(chatBannerUseCaseProvider);
  }

  public static StreamingPartyEndedEvent newInstance(ChatBannerUseCase chatBannerUseCase) {
    return new StreamingPartyEndedEvent(chatBannerUseCase);
  }
}

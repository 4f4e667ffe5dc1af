/*
 * Creates StreamingPartyUpdatedEvent objects from a Moshi JsonAdapter for StreamingPartyResponse
 * and a ChatBannerUseCase, in the same way as the goal-met factory. The providers are stored at
 * construction, resolved in get(), and forwarded by newInstance to the event constructor.
 */
package com.talsalor.app.socket.model.event.streaming_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyUpdatedEvent_Factory implements Factory<StreamingPartyUpdatedEvent> {
  private final Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public StreamingPartyUpdatedEvent_Factory(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public StreamingPartyUpdatedEvent get() {
    // Fetches the adapter, then the use case, on every call and returns a newly constructed event,
    // so the factory itself holds no event state.
    return newInstance(adapterProvider.get(), chatBannerUseCaseProvider.get());
  }

  public static StreamingPartyUpdatedEvent_Factory create(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new StreamingPartyUpdatedEvent_Factory(adapterProvider, chatBannerUseCaseProvider);
  }

  public static StreamingPartyUpdatedEvent newInstance(JsonAdapter<StreamingPartyResponse> adapter,
      ChatBannerUseCase chatBannerUseCase) {
    return new StreamingPartyUpdatedEvent(adapter, chatBannerUseCase);
  }
}

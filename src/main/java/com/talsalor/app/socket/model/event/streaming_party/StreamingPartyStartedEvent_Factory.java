/*
 * Builds StreamingPartyStartedEvent objects from three dependencies: a Moshi JsonAdapter for
 * StreamingPartyResponse, a ChatBannerUseCase and a SubscribeToStreamingPartyEventsUseCase. The
 * constructor captures the providers, and get() reads them. The resolved values then pass through
 * newInstance into the event constructor in that fixed order. The static create() gives a new
 * factory over given providers, and newInstance() lets a caller build an event without any
 * provider.
 */
package com.talsalor.app.socket.model.event.streaming_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.socket.usecase.SubscribeToStreamingPartyEventsUseCase;
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyStartedEvent_Factory implements Factory<StreamingPartyStartedEvent> {
  private final Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  /**
   * Among the streaming party event factories, only the started event takes this subscription use
   * case; the goal-met, updated and ended factories do not.
   */
  private final Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider;

  public StreamingPartyStartedEvent_Factory(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.subscribeToStreamingPartyEventsUseCaseProvider = subscribeToStreamingPartyEventsUseCaseProvider;
  }

  @Override
  public StreamingPartyStartedEvent get() {
    // Each call resolves all three providers and constructs a new event; the factory caches no
    // instance between calls.
    return newInstance(adapterProvider.get(), chatBannerUseCaseProvider.get(), subscribeToStreamingPartyEventsUseCaseProvider.get());
  }

  public static StreamingPartyStartedEvent_Factory create(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider) {
    return new StreamingPartyStartedEvent_Factory(adapterProvider, chatBannerUseCaseProvider, subscribeToStreamingPartyEventsUseCaseProvider);
  }

  public static StreamingPartyStartedEvent newInstance(JsonAdapter<StreamingPartyResponse> adapter,
      ChatBannerUseCase chatBannerUseCase,
      SubscribeToStreamingPartyEventsUseCase subscribeToStreamingPartyEventsUseCase) {
    return new StreamingPartyStartedEvent(adapter, chatBannerUseCase, subscribeToStreamingPartyEventsUseCase);
  }
}

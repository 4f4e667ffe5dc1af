/*
 * Produces StreamingPartyGoalMetEvent objects from a Moshi JsonAdapter for StreamingPartyResponse
 * and a ChatBannerUseCase. The factory keeps both providers and resolves them only inside get().
 * newInstance then forwards the values to the event constructor.
 */
package com.talsalor.app.socket.model.event.streaming_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyGoalMetEvent_Factory implements Factory<StreamingPartyGoalMetEvent> {
  private final Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public StreamingPartyGoalMetEvent_Factory(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public StreamingPartyGoalMetEvent get() {
    // The adapter comes first here, matching this event's constructor, while the release party
    // factories pass the use case first. Swapping the arguments would not compile, because the two
    // types differ.
    return newInstance(adapterProvider.get(), chatBannerUseCaseProvider.get());
  }

  public static StreamingPartyGoalMetEvent_Factory create(
      Provider<JsonAdapter<StreamingPartyResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new StreamingPartyGoalMetEvent_Factory(adapterProvider, chatBannerUseCaseProvider);
  }

  public static StreamingPartyGoalMetEvent newInstance(JsonAdapter<StreamingPartyResponse> adapter,
      ChatBannerUseCase chatBannerUseCase) {
    return new StreamingPartyGoalMetEvent(adapter, chatBannerUseCase);
  }
}

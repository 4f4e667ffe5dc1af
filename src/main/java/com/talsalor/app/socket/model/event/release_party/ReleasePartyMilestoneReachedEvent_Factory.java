/*
 * Supplies ReleasePartyMilestoneReachedEvent objects built from the chat banner use case and a
 * Moshi JsonAdapter for ReleasePartyMilestoneReachedResponse. The exclusive-unlocked and meta
 * products factories take their adapter first; here the banner use case comes first and the
 * adapter second. get() and newInstance keep that order when calling the event constructor.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyMilestoneReachedEvent_Factory implements Factory<ReleasePartyMilestoneReachedEvent> {
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<JsonAdapter<ReleasePartyMilestoneReachedResponse>> jsonAdapterProvider;

  public ReleasePartyMilestoneReachedEvent_Factory(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyMilestoneReachedResponse>> jsonAdapterProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public ReleasePartyMilestoneReachedEvent get() {
    // Both providers are resolved on each call, so every get() returns a newly built event holding
    // whatever objects they yield at that moment.
    return newInstance(chatBannerUseCaseProvider.get(), jsonAdapterProvider.get());
  }

  public static ReleasePartyMilestoneReachedEvent_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyMilestoneReachedResponse>> jsonAdapterProvider) {
    return new ReleasePartyMilestoneReachedEvent_Factory(chatBannerUseCaseProvider, jsonAdapterProvider);
  }

  public static ReleasePartyMilestoneReachedEvent newInstance(
      ChatBannerUseCase chatBannerUseCase,
      JsonAdapter<ReleasePartyMilestoneReachedResponse> jsonAdapter) {
    return new ReleasePartyMilestoneReachedEvent(chatBannerUseCase, jsonAdapter);
  }
}

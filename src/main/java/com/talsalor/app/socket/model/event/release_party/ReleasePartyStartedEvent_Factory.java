/*
 * Supplies ReleasePartyStartedEvent instances to the injection graph from four dependencies: a
 * ChatBannerUseCase, a ReleasePartyExclusivesRepo, a SubscribeToReleasePartyEventsUseCase and a
 * Moshi JsonAdapter for ReleasePartyStartedResponse. The constructor only stores the four
 * providers. get() reads each one and passes the values to newInstance, which calls the event
 * constructor directly. The static create() and newInstance() let callers either get a factory
 * over given providers or build an event from values they already hold.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.release_party.model.response.ReleasePartyStartedResponse;
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo;
import com.talsalor.app.socket.usecase.SubscribeToReleasePartyEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyStartedEvent_Factory implements Factory<ReleasePartyStartedEvent> {
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider;

  private final Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider;

  private final Provider<JsonAdapter<ReleasePartyStartedResponse>> jsonAdapterProvider;

  public ReleasePartyStartedEvent_Factory(Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyStartedResponse>> jsonAdapterProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.releasePartyExclusivesRepoProvider = releasePartyExclusivesRepoProvider;
    this.subscribeToReleasePartyEventsUseCaseProvider = subscribeToReleasePartyEventsUseCaseProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public ReleasePartyStartedEvent get() {
    // Resolves the providers in the same order as the event constructor's parameters. A new event
    // is created on every call; whether the dependencies themselves are shared depends on how
    // their providers are bound.
    return newInstance(chatBannerUseCaseProvider.get(), releasePartyExclusivesRepoProvider.get(), subscribeToReleasePartyEventsUseCaseProvider.get(), jsonAdapterProvider.get());
  }

  public static ReleasePartyStartedEvent_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyStartedResponse>> jsonAdapterProvider) {
    // Returns a new factory on each call, unlike the no-dependency factories in this package,
    // which hand back one shared instance.
    return new ReleasePartyStartedEvent_Factory(chatBannerUseCaseProvider, releasePartyExclusivesRepoProvider, subscribeToReleasePartyEventsUseCaseProvider, jsonAdapterProvider);
  }

  public static ReleasePartyStartedEvent newInstance(ChatBannerUseCase chatBannerUseCase,
      ReleasePartyExclusivesRepo releasePartyExclusivesRepo,
      SubscribeToReleasePartyEventsUseCase subscribeToReleasePartyEventsUseCase,
      JsonAdapter<ReleasePartyStartedResponse> jsonAdapter) {
    return new ReleasePartyStartedEvent(chatBannerUseCase, releasePartyExclusivesRepo, subscribeToReleasePartyEventsUseCase, jsonAdapter);
  }
}

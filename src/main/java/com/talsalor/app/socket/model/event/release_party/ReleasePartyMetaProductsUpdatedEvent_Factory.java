/*
 * Supplies ReleasePartyMetaProductsUpdatedEvent objects from five collaborators: a Moshi
 * JsonAdapter for ReleasePartyProductsUpdatedResponse, the release party exclusives repository,
 * the chat banner use case, the ReleasePartyStateReducer and the release party use case. Providers
 * for all five are stored at construction. get() resolves each one per call, and newInstance
 * passes the results to the event constructor unchanged. Compared with the exclusive-unlocked
 * factory, this one takes a state reducer where that one takes the unlocked sheet use case, and
 * its adapter targets a different response type.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.release_party.model.response.ReleasePartyProductsUpdatedResponse;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyMetaProductsUpdatedEvent_Factory implements Factory<ReleasePartyMetaProductsUpdatedEvent> {
  private final Provider<JsonAdapter<ReleasePartyProductsUpdatedResponse>> adapterProvider;

  private final Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  /**
   * The field and parameter are named releasePartyReducer while the type is
   * ReleasePartyStateReducer. The constructor and newInstance match on the type, not the name.
   */
  private final Provider<ReleasePartyStateReducer> releasePartyReducerProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public ReleasePartyMetaProductsUpdatedEvent_Factory(
      Provider<JsonAdapter<ReleasePartyProductsUpdatedResponse>> adapterProvider,
      Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.exclusivesRepoProvider = exclusivesRepoProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  @Override
  public ReleasePartyMetaProductsUpdatedEvent get() {
    // Each call resolves the providers in constructor order and yields a new event. Nothing is
    // cached between calls.
    return newInstance(adapterProvider.get(), exclusivesRepoProvider.get(), chatBannerUseCaseProvider.get(), releasePartyReducerProvider.get(), releasePartyUseCaseProvider.get());
  }

  public static ReleasePartyMetaProductsUpdatedEvent_Factory create(
      Provider<JsonAdapter<ReleasePartyProductsUpdatedResponse>> adapterProvider,
      Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new ReleasePartyMetaProductsUpdatedEvent_Factory(adapterProvider, exclusivesRepoProvider, chatBannerUseCaseProvider, releasePartyReducerProvider, releasePartyUseCaseProvider);
  }

  /**
   * Builds the event from already resolved objects. create(), by contrast, wraps five providers in
   * a new factory and builds nothing.
   */
  public static ReleasePartyMetaProductsUpdatedEvent newInstance(
      JsonAdapter<ReleasePartyProductsUpdatedResponse> adapter,
      ReleasePartyExclusivesRepo exclusivesRepo, ChatBannerUseCase chatBannerUseCase,
      ReleasePartyStateReducer releasePartyReducer, ReleasePartyUseCase releasePartyUseCase) {
    return new ReleasePartyMetaProductsUpdatedEvent(adapter, exclusivesRepo, chatBannerUseCase, releasePartyReducer, releasePartyUseCase);
  }
}

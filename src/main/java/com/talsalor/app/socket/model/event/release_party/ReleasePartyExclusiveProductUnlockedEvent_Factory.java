/*
 * Supplies ReleasePartyExclusiveProductUnlockedEvent objects, which need five collaborators: a
 * Moshi JsonAdapter for ExclusiveProductUnlockedEventResponse, the release party exclusives
 * repository, the chat banner use case, the release party use case, and the use case that shows
 * the exclusive unlocked sheet. Each dependency arrives as a provider kept from construction.
 * get() resolves all five on every call, and newInstance forwards them to the event constructor in
 * the same order. Neither the event nor any dependency is cached, so each get() produces a new
 * event.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.release_party.use_case.ShowExclusiveUnlockedSheetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyExclusiveProductUnlockedEvent_Factory implements Factory<ReleasePartyExclusiveProductUnlockedEvent> {
  /**
   * The adapter is bound by its full generic type, so it must be a JsonAdapter for
   * ExclusiveProductUnlockedEventResponse specifically. An adapter for another response type would
   * not fit this field.
   */
  private final Provider<JsonAdapter<ExclusiveProductUnlockedEventResponse>> adapterProvider;

  private final Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  private final Provider<ShowExclusiveUnlockedSheetUseCase> showExclusiveUnlockedSheetUseCaseProvider;

  public ReleasePartyExclusiveProductUnlockedEvent_Factory(
      Provider<JsonAdapter<ExclusiveProductUnlockedEventResponse>> adapterProvider,
      Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ShowExclusiveUnlockedSheetUseCase> showExclusiveUnlockedSheetUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.exclusivesRepoProvider = exclusivesRepoProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.showExclusiveUnlockedSheetUseCaseProvider = showExclusiveUnlockedSheetUseCaseProvider;
  }

  @Override
  public ReleasePartyExclusiveProductUnlockedEvent get() {
    // Argument order mirrors the constructor: adapter, exclusives repo, chat banner use case,
    // release party use case, unlocked sheet use case. The five types all differ, so a misordering
    // fails to compile.
    return newInstance(adapterProvider.get(), exclusivesRepoProvider.get(), chatBannerUseCaseProvider.get(), releasePartyUseCaseProvider.get(), showExclusiveUnlockedSheetUseCaseProvider.get());
  }

  public static ReleasePartyExclusiveProductUnlockedEvent_Factory create(
      Provider<JsonAdapter<ExclusiveProductUnlockedEventResponse>> adapterProvider,
      Provider<ReleasePartyExclusivesRepo> exclusivesRepoProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ShowExclusiveUnlockedSheetUseCase> showExclusiveUnlockedSheetUseCaseProvider) {
    return new ReleasePartyExclusiveProductUnlockedEvent_Factory(adapterProvider, exclusivesRepoProvider, chatBannerUseCaseProvider, releasePartyUseCaseProvider, showExclusiveUnlockedSheetUseCaseProvider);
  }

  /**
   * Path for callers that already hold the five objects and want the event without going through
   * providers.
   */
  public static ReleasePartyExclusiveProductUnlockedEvent newInstance(
      JsonAdapter<ExclusiveProductUnlockedEventResponse> adapter,
      ReleasePartyExclusivesRepo exclusivesRepo, ChatBannerUseCase chatBannerUseCase,
      ReleasePartyUseCase releasePartyUseCase,
      ShowExclusiveUnlockedSheetUseCase showExclusiveUnlockedSheetUseCase) {
    return new ReleasePartyExclusiveProductUnlockedEvent(adapter, exclusivesRepo, chatBannerUseCase, releasePartyUseCase, showExclusiveUnlockedSheetUseCase);
  }
}

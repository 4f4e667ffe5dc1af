/*
 * Builds ReleasePartyProductPurchasedGuestEvent objects for injection from two providers: one for
 * a ChatBannerUseCase and one for a Moshi JsonAdapter of the guest-purchase response. The
 * providers are stored at construction and are asked for values only when get() runs. get() then
 * hands those values to newInstance, which calls the event's constructor.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyProductPurchasedGuestEvent_Factory implements Factory<ReleasePartyProductPurchasedGuestEvent> {
  /**
   * Kept unresolved here; the use case is fetched only inside get().
   */
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse>> jsonAdapterProvider;

  public ReleasePartyProductPurchasedGuestEvent_Factory(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse>> jsonAdapterProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public ReleasePartyProductPurchasedGuestEvent get() {
    // Pulls both dependencies at call time, in the constructor's parameter order, so every get()
    // yields a newly constructed event.
    return newInstance(chatBannerUseCaseProvider.get(), jsonAdapterProvider.get());
  }

  public static ReleasePartyProductPurchasedGuestEvent_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse>> jsonAdapterProvider) {
    return new ReleasePartyProductPurchasedGuestEvent_Factory(chatBannerUseCaseProvider, jsonAdapterProvider);
  }

  public static ReleasePartyProductPurchasedGuestEvent newInstance(
      ChatBannerUseCase chatBannerUseCase,
      JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse> jsonAdapter) {
    return new ReleasePartyProductPurchasedGuestEvent(chatBannerUseCase, jsonAdapter);
  }
}

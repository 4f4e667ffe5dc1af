/*
 * Supplies ReleasePartyProductPurchasedEvent objects that combine the account use case, the chat
 * banner use case and a Moshi JsonAdapter for ReleasePartyProductPurchasedEventResponse. The three
 * providers are kept from construction. get() resolves them in that order on each call, and
 * newInstance passes them to the event constructor, so each call builds a new event.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyProductPurchasedEvent_Factory implements Factory<ReleasePartyProductPurchasedEvent> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  /**
   * The field is typed by the full generic adapter type, so only an adapter for
   * ReleasePartyProductPurchasedEventResponse can be bound here.
   */
  private final Provider<JsonAdapter<ReleasePartyProductPurchasedEventResponse>> jsonAdapterProvider;

  public ReleasePartyProductPurchasedEvent_Factory(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyProductPurchasedEventResponse>> jsonAdapterProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public ReleasePartyProductPurchasedEvent get() {
    return newInstance(myAccountUseCaseProvider.get(), chatBannerUseCaseProvider.get(), jsonAdapterProvider.get());
  }

  public static ReleasePartyProductPurchasedEvent_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<JsonAdapter<ReleasePartyProductPurchasedEventResponse>> jsonAdapterProvider) {
    return new ReleasePartyProductPurchasedEvent_Factory(myAccountUseCaseProvider, chatBannerUseCaseProvider, jsonAdapterProvider);
  }

  /**
   * Lets callers build the event directly from the three resolved objects. create() is the
   * provider-wrapping counterpart and builds no event.
   */
  public static ReleasePartyProductPurchasedEvent newInstance(
      MyAccountUseCase myAccountUseCase, ChatBannerUseCase chatBannerUseCase,
      JsonAdapter<ReleasePartyProductPurchasedEventResponse> jsonAdapter) {
    return new ReleasePartyProductPurchasedEvent(myAccountUseCase, chatBannerUseCase, jsonAdapter);
  }
}

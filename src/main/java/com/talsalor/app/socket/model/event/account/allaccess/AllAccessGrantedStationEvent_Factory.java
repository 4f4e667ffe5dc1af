/*
 * Builds AllAccessGrantedStationEvent objects through Dagger's Factory interface. The instance
 * holds only two providers, and get takes one value from each and passes both to the two-argument
 * constructor through newInstance. The static create and newInstance methods let callers build the
 * factory, or the event itself, without going through an instance.
 */
package com.talsalor.app.socket.model.event.account.allaccess;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAccessGrantedStationEvent_Factory implements Factory<AllAccessGrantedStationEvent> {
  private final Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public AllAccessGrantedStationEvent_Factory(
      Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.adapterProvider = adapterProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public AllAccessGrantedStationEvent get() {
    // Each call asks both providers again, so whether two events share one adapter or one use case
    // depends on how those providers are bound.
    return newInstance(adapterProvider.get(), chatBannerUseCaseProvider.get());
  }

  public static AllAccessGrantedStationEvent_Factory create(
      Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new AllAccessGrantedStationEvent_Factory(adapterProvider, chatBannerUseCaseProvider);
  }

  public static AllAccessGrantedStationEvent newInstance(
      JsonAdapter<AllAccessGrantedResponse> adapter, ChatBannerUseCase chatBannerUseCase) {
    return new AllAccessGrantedStationEvent(adapter, chatBannerUseCase);
  }
}

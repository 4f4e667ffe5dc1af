/*
 * Builds ChatBannerEmitter objects for Dagger by passing a ChatBannerUseCase taken from the stored
 * provider into the emitter's constructor.
 */
package com.talsalor.app.chat_banner.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBannerEmitter_Factory implements Factory<ChatBannerEmitter> {
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  public ChatBannerEmitter_Factory(Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
  }

  @Override
  public ChatBannerEmitter get() {
    // The provider is asked again on every call, so whether emitters share one use case depends on
    // how that provider is scoped, not on this factory.
    return newInstance(chatBannerUseCaseProvider.get());
  }

  public static ChatBannerEmitter_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider) {
    return new ChatBannerEmitter_Factory(chatBannerUseCaseProvider);
  }

  public static ChatBannerEmitter newInstance(ChatBannerUseCase chatBannerUseCase) {
    return new ChatBannerEmitter(chatBannerUseCase);
  }
}

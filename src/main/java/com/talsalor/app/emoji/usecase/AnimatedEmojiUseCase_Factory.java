/*
 * Builds AnimatedEmojiUseCase objects for Dagger from providers of ActiveLiveContentUseCase and
 * EmojiUseCase. The factory keeps the two providers passed to create, and each get pulls one value
 * from each and passes them to newInstance, the single place that calls the constructor.
 */
package com.talsalor.app.emoji.usecase;

import com.talsalor.app.chat.usecase.EmojiUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnimatedEmojiUseCase_Factory implements Factory<AnimatedEmojiUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<EmojiUseCase> emojiUseCaseProvider;

  public AnimatedEmojiUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<EmojiUseCase> emojiUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.emojiUseCaseProvider = emojiUseCaseProvider;
  }

  @Override
  public AnimatedEmojiUseCase get() {
    // Argument order matters here: the active-content dependency comes first, matching the
    // constructor, and both providers are asked again on every call.
    return newInstance(activeLiveContentUseCaseProvider.get(), emojiUseCaseProvider.get());
  }

  public static AnimatedEmojiUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<EmojiUseCase> emojiUseCaseProvider) {
    return new AnimatedEmojiUseCase_Factory(activeLiveContentUseCaseProvider, emojiUseCaseProvider);
  }

  public static AnimatedEmojiUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      EmojiUseCase emojiUseCase) {
    return new AnimatedEmojiUseCase(activeLiveContentUseCase, emojiUseCase);
  }
}

/*
 * Builds an EmojiUseCase from the active live content use case and the EmojiRepository. Both
 * providers are stored at construction and resolved together in get(), the live content one first,
 * then the repository. Each call produces a new use case, and because the repository is resolved
 * eagerly here, only the networks inside it stay deferred.
 */
package com.talsalor.app.chat.usecase;

import com.talsalor.app.chat.repository.EmojiRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiUseCase_Factory implements Factory<EmojiUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  public EmojiUseCase_Factory(Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<EmojiRepository> emojiRepositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
  }

  @Override
  public EmojiUseCase get() {
    // If the first provider throws, the repository provider is never called and no use case is
    // built.
    return newInstance(activeLiveContentUseCaseProvider.get(), emojiRepositoryProvider.get());
  }

  public static EmojiUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<EmojiRepository> emojiRepositoryProvider) {
    return new EmojiUseCase_Factory(activeLiveContentUseCaseProvider, emojiRepositoryProvider);
  }

  /**
   * Arguments must follow the constructor order, live content first and then repository.
   */
  public static EmojiUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      EmojiRepository emojiRepository) {
    return new EmojiUseCase(activeLiveContentUseCase, emojiRepository);
  }
}

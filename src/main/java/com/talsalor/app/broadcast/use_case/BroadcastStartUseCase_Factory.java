/*
 * Builds BroadcastStartUseCase objects for dependency injection. The factory stores four providers
 * given to create() or the constructor, and each get() call asks every provider for its value and
 * passes the four results to newInstance, which constructs a new use case each time. One of those
 * inputs, BroadcasterUpdateUseCase, is itself built by BroadcasterUpdateUseCase_Factory, so
 * building a start use case through this path also builds its dependencies.
 */
package com.talsalor.app.broadcast.use_case;

import com.talsalor.app.broadcast.BroadcastPlayer;
import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastStartUseCase_Factory implements Factory<BroadcastStartUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<BroadcastPlayer> broadcastPlayerProvider;

  /**
   * Supplies the broadcaster update use case that the start use case depends on; its own inputs
   * come from a separate factory.
   */
  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcastStartUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastPlayer> broadcastPlayerProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.broadcastPlayerProvider = broadcastPlayerProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  @Override
  public BroadcastStartUseCase get() {
    // All four values are resolved on every call, in argument order, before the constructor runs;
    // none is deferred behind a Lazy as in the voice-log factory.
    return newInstance(activeLiveContentUseCaseProvider.get(), broadcastRepositoryProvider.get(), broadcastPlayerProvider.get(), broadcasterUpdateUseCaseProvider.get());
  }

  public static BroadcastStartUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastPlayer> broadcastPlayerProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcastStartUseCase_Factory(activeLiveContentUseCaseProvider, broadcastRepositoryProvider, broadcastPlayerProvider, broadcasterUpdateUseCaseProvider);
  }

  /**
   * Argument order matches the constructor exactly, since newInstance forwards the four values
   * positionally.
   */
  public static BroadcastStartUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, BroadcastRepository broadcastRepository,
      BroadcastPlayer broadcastPlayer, BroadcasterUpdateUseCase broadcasterUpdateUseCase) {
    return new BroadcastStartUseCase(activeLiveContentUseCase, broadcastRepository, broadcastPlayer, broadcasterUpdateUseCase);
  }
}

/*
 * Builds BroadcastEndUseCase objects for dependency injection. Each get() call asks the
 * active-live-content and repository providers for values and passes them, in that order, to
 * newInstance, which constructs a new use case every time.
 */
package com.talsalor.app.broadcast.use_case;

import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastEndUseCase_Factory implements Factory<BroadcastEndUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<BroadcastRepository> repositoryProvider;

  public BroadcastEndUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastRepository> repositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BroadcastEndUseCase get() {
    // The two provider calls are evaluated left to right, so the active-live-content dependency is
    // obtained before the repository; the arguments must stay in the constructor's declared order.
    return newInstance(activeLiveContentUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BroadcastEndUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<BroadcastRepository> repositoryProvider) {
    return new BroadcastEndUseCase_Factory(activeLiveContentUseCaseProvider, repositoryProvider);
  }

  public static BroadcastEndUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      BroadcastRepository repository) {
    return new BroadcastEndUseCase(activeLiveContentUseCase, repository);
  }
}

/*
 * Builds BroadcastUpdateUseCase objects for dependency injection from a single repository
 * provider; each get() call asks that provider for a value and constructs a new use case around
 * it.
 */
package com.talsalor.app.broadcast.use_case;

import com.talsalor.app.broadcast.repository.BroadcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastUpdateUseCase_Factory implements Factory<BroadcastUpdateUseCase> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public BroadcastUpdateUseCase_Factory(
      Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public BroadcastUpdateUseCase get() {
    // The repository is fetched on each get(), so whether successive use cases share one
    // repository depends on how that provider is scoped.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static BroadcastUpdateUseCase_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider) {
    return new BroadcastUpdateUseCase_Factory(broadcastRepositoryProvider);
  }

  public static BroadcastUpdateUseCase newInstance(BroadcastRepository broadcastRepository) {
    return new BroadcastUpdateUseCase(broadcastRepository);
  }
}

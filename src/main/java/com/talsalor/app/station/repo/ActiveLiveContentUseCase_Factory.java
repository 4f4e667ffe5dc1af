/*
 * Constructs an ActiveLiveContentUseCase around the ActiveLiveContentRepository taken from its
 * provider. get() fetches the repository and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.talsalor.app.station.repo;

import com.talsalor.app.live_content.repo.ActiveLiveContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveLiveContentUseCase_Factory implements Factory<ActiveLiveContentUseCase> {
  private final Provider<ActiveLiveContentRepository> repositoryProvider;

  public ActiveLiveContentUseCase_Factory(Provider<ActiveLiveContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActiveLiveContentUseCase get() {
    // The repository is fetched on every get(), so each call builds a new use case even if the
    // repository itself is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ActiveLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentRepository> repositoryProvider) {
    return new ActiveLiveContentUseCase_Factory(repositoryProvider);
  }

  public static ActiveLiveContentUseCase newInstance(ActiveLiveContentRepository repository) {
    // Unlike the module-backed factories, this path has no null check on the repository passed in.
    return new ActiveLiveContentUseCase(repository);
  }
}

/*
 * Builds a DeepLinkActionUseCase from a DeepLinkRepository and a GetStationUseCase. get resolves
 * both providers each time, the repository first, and constructs a new action use case. When the
 * repository provider is DeepLinkRepository_Factory, every call also resolves a cache and an API.
 */
package com.talsalor.app.deep_link.usecase;

import com.talsalor.app.deep_link.repository.DeepLinkRepository;
import com.talsalor.app.station.usecase.GetStationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkActionUseCase_Factory implements Factory<DeepLinkActionUseCase> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GetStationUseCase> getStationUseCaseProvider;

  public DeepLinkActionUseCase_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GetStationUseCase> getStationUseCaseProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.getStationUseCaseProvider = getStationUseCaseProvider;
  }

  @Override
  public DeepLinkActionUseCase get() {
    // The repository is resolved before the station use case, so any failure in building the
    // repository surfaces first.
    return newInstance(deepLinkRepositoryProvider.get(), getStationUseCaseProvider.get());
  }

  public static DeepLinkActionUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GetStationUseCase> getStationUseCaseProvider) {
    return new DeepLinkActionUseCase_Factory(deepLinkRepositoryProvider, getStationUseCaseProvider);
  }

  public static DeepLinkActionUseCase newInstance(DeepLinkRepository deepLinkRepository,
      GetStationUseCase getStationUseCase) {
    return new DeepLinkActionUseCase(deepLinkRepository, getStationUseCase);
  }
}

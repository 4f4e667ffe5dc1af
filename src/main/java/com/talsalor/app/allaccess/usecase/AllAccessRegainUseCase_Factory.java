/*
 * Builds AllAccessRegainUseCase objects from three dependencies: an ActiveLiveContentUseCase, the
 * screens repository and the all-access repository. The constructor, or create(), stores one
 * provider per dependency. get() pulls a value from each provider and passes them to newInstance,
 * which calls the use case constructor directly. newInstance can also be called alone with
 * ready-made objects, bypassing the providers.
 */
package com.talsalor.app.allaccess.usecase;

import com.talsalor.app.allaccess.repository.AllAccessRepository;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessRegainUseCase_Factory implements Factory<AllAccessRegainUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<AllAccessRepository> allAccessRepositoryProvider;

  public AllAccessRegainUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.allAccessRepositoryProvider = allAccessRepositoryProvider;
  }

  @Override
  public AllAccessRegainUseCase get() {
    // Providers are read in the order of newInstance's parameters. Because the three types differ,
    // passing them in the wrong order fails to compile rather than silently swapping dependencies.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessScreensRepositoryProvider.get(), allAccessRepositoryProvider.get());
  }

  public static AllAccessRegainUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider) {
    return new AllAccessRegainUseCase_Factory(activeLiveContentUseCaseProvider, allAccessScreensRepositoryProvider, allAccessRepositoryProvider);
  }

  /**
   * Parameters alcuc, aasr and aar match the three providers by position and go straight to the
   * constructor; nothing is fetched here.
   */
  public static AllAccessRegainUseCase newInstance(
      ActiveLiveContentUseCase alcuc, AllAccessScreensRepository aasr, AllAccessRepository aar) {
    return new AllAccessRegainUseCase(alcuc, aasr, aar);
  }
}

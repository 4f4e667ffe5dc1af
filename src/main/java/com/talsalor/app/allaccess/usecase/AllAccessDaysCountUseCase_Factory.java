/*
 * Builds AllAccessDaysCountUseCase objects for Dagger: the factory keeps a provider for the
 * screens repository, and each get() asks that provider for a repository and hands it to
 * newInstance, which constructs a new use case.
 */
package com.talsalor.app.allaccess.usecase;

import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessDaysCountUseCase_Factory implements Factory<AllAccessDaysCountUseCase> {
  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  public AllAccessDaysCountUseCase_Factory(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider) {
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
  }

  @Override
  public AllAccessDaysCountUseCase get() {
    // The repository is fetched at call time, not when the factory is built, so each get() uses
    // whatever the provider supplies at that moment.
    return newInstance(allAccessScreensRepositoryProvider.get());
  }

  public static AllAccessDaysCountUseCase_Factory create(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider) {
    return new AllAccessDaysCountUseCase_Factory(allAccessScreensRepositoryProvider);
  }

  public static AllAccessDaysCountUseCase newInstance(
      AllAccessScreensRepository allAccessScreensRepository) {
    return new AllAccessDaysCountUseCase(allAccessScreensRepository);
  }
}

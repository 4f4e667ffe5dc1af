/*
 * Builds AllAccessGrantedUseCase objects for Dagger: the factory keeps a provider for the screens
 * repository, and each get() asks that provider for a repository and hands it to newInstance,
 * which constructs a new use case.
 */
package com.talsalor.app.allaccess.usecase;

import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessGrantedUseCase_Factory implements Factory<AllAccessGrantedUseCase> {
  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  public AllAccessGrantedUseCase_Factory(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider) {
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
  }

  @Override
  public AllAccessGrantedUseCase get() {
    // The repository is fetched at call time, not when the factory is built, so each get() uses
    // whatever the provider supplies at that moment.
    return newInstance(allAccessScreensRepositoryProvider.get());
  }

  public static AllAccessGrantedUseCase_Factory create(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider) {
    return new AllAccessGrantedUseCase_Factory(allAccessScreensRepositoryProvider);
  }

  public static AllAccessGrantedUseCase newInstance(
      AllAccessScreensRepository allAccessScreensRepository) {
    return new AllAccessGrantedUseCase(allAccessScreensRepository);
  }
}

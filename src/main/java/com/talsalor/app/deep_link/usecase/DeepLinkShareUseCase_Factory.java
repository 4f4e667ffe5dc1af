/*
 * Builds a DeepLinkShareUseCase that wraps a DeepLinkRepository. Each get reads the repository
 * provider and constructs a new use case around the result.
 */
package com.talsalor.app.deep_link.usecase;

import com.talsalor.app.deep_link.repository.DeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkShareUseCase_Factory implements Factory<DeepLinkShareUseCase> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public DeepLinkShareUseCase_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public DeepLinkShareUseCase get() {
    // Reading the provider on each get means that repository sharing is decided by the provider,
    // not by this factory.
    return newInstance(deepLinkRepositoryProvider.get());
  }

  public static DeepLinkShareUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new DeepLinkShareUseCase_Factory(deepLinkRepositoryProvider);
  }

  public static DeepLinkShareUseCase newInstance(DeepLinkRepository deepLinkRepository) {
    return new DeepLinkShareUseCase(deepLinkRepository);
  }
}

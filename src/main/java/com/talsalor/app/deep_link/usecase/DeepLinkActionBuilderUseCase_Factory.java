/*
 * Builds a DeepLinkActionBuilderUseCase from a canonicalization use case and a share use case.
 * Both come from providers on every get. With the factories in this package wired in, resolving
 * the share use case in turn builds a DeepLinkRepository, while canonicalization needs no inputs.
 */
package com.talsalor.app.deep_link.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkActionBuilderUseCase_Factory implements Factory<DeepLinkActionBuilderUseCase> {
  private final Provider<DeepLinkCanonicalizationUseCase> canonicalizationUseCaseProvider;

  private final Provider<DeepLinkShareUseCase> shareUseCaseProvider;

  public DeepLinkActionBuilderUseCase_Factory(
      Provider<DeepLinkCanonicalizationUseCase> canonicalizationUseCaseProvider,
      Provider<DeepLinkShareUseCase> shareUseCaseProvider) {
    this.canonicalizationUseCaseProvider = canonicalizationUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
  }

  @Override
  public DeepLinkActionBuilderUseCase get() {
    // The arguments must keep this order, canonicalization then share, to match the constructor;
    // each get call produces a new builder.
    return newInstance(canonicalizationUseCaseProvider.get(), shareUseCaseProvider.get());
  }

  public static DeepLinkActionBuilderUseCase_Factory create(
      Provider<DeepLinkCanonicalizationUseCase> canonicalizationUseCaseProvider,
      Provider<DeepLinkShareUseCase> shareUseCaseProvider) {
    return new DeepLinkActionBuilderUseCase_Factory(canonicalizationUseCaseProvider, shareUseCaseProvider);
  }

  /**
   * newInstance lets callers construct the builder directly with ready-made use cases, bypassing
   * the providers.
   */
  public static DeepLinkActionBuilderUseCase newInstance(
      DeepLinkCanonicalizationUseCase canonicalizationUseCase,
      DeepLinkShareUseCase shareUseCase) {
    return new DeepLinkActionBuilderUseCase(canonicalizationUseCase, shareUseCase);
  }
}

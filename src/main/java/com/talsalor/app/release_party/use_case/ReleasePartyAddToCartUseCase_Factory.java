package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartyConfirmedAddToCartRepo;
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyAddToCartUseCase_Factory implements Factory<ReleasePartyAddToCartUseCase> {
  /**
   * Providers are kept unresolved so that building the factory does no work. Values are fetched
   * only when a use case is requested.
   */
  private final Provider<ReleasePartyCartUseCase> cartUseCaseProvider;

  private final Provider<ReleasePartyConfirmedAddToCartRepo> confirmedAddToCartRepoProvider;

  private final Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider;

  public ReleasePartyAddToCartUseCase_Factory(Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyConfirmedAddToCartRepo> confirmedAddToCartRepoProvider,
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.confirmedAddToCartRepoProvider = confirmedAddToCartRepoProvider;
    this.sheetHolderRepoProvider = sheetHolderRepoProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public ReleasePartyAddToCartUseCase get() {
    // Providers are read left to right in constructor-parameter order. If any of them throws, no
    // use case is built and the exception reaches the caller.
    return newInstance(cartUseCaseProvider.get(), confirmedAddToCartRepoProvider.get(), sheetHolderRepoProvider.get(), analyticsUseCaseProvider.get());
  }

  public static ReleasePartyAddToCartUseCase_Factory create(
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider,
      Provider<ReleasePartyConfirmedAddToCartRepo> confirmedAddToCartRepoProvider,
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider) {
    return new ReleasePartyAddToCartUseCase_Factory(cartUseCaseProvider, confirmedAddToCartRepoProvider, sheetHolderRepoProvider, analyticsUseCaseProvider);
  }

  /**
   * Constructs the use case without going through providers. Every parameter has a distinct type,
   * so a misordered call fails to compile rather than silently mixing up dependencies.
   */
  public static ReleasePartyAddToCartUseCase newInstance(ReleasePartyCartUseCase cartUseCase,
      ReleasePartyConfirmedAddToCartRepo confirmedAddToCartRepo,
      ReleasePartySheetHolderRepo sheetHolderRepo, ReleasePartyAnalyticsUseCase analyticsUseCase) {
    return new ReleasePartyAddToCartUseCase(cartUseCase, confirmedAddToCartRepo, sheetHolderRepo, analyticsUseCase);
  }
}

/*
 * Supplies ReleasePartyShowProductDetailUseCase instances that depend on the sheet-holder repo and
 * the cart use case. get() reads both providers and passes the values to newInstance, which calls
 * the constructor.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyShowProductDetailUseCase_Factory implements Factory<ReleasePartyShowProductDetailUseCase> {
  private final Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider;

  private final Provider<ReleasePartyCartUseCase> cartUseCaseProvider;

  public ReleasePartyShowProductDetailUseCase_Factory(
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider) {
    this.sheetHolderRepoProvider = sheetHolderRepoProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public ReleasePartyShowProductDetailUseCase get() {
    // The sheet-holder repo is resolved before the cart use case, matching the parameter order of
    // newInstance. Each call yields a new use case.
    return newInstance(sheetHolderRepoProvider.get(), cartUseCaseProvider.get());
  }

  public static ReleasePartyShowProductDetailUseCase_Factory create(
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider) {
    return new ReleasePartyShowProductDetailUseCase_Factory(sheetHolderRepoProvider, cartUseCaseProvider);
  }

  /**
   * Usable without the graph by passing both dependencies directly. get() also routes through
   * here, so the construction logic lives in one place.
   */
  public static ReleasePartyShowProductDetailUseCase newInstance(
      ReleasePartySheetHolderRepo repo, ReleasePartyCartUseCase cartUseCase) {
    return new ReleasePartyShowProductDetailUseCase(repo, cartUseCase);
  }
}

/*
 * Assembles a ReleasePartyDetailSheetAddUseCase from two other use cases, the add-to-cart one and
 * the detail-sheet one. get() resolves the add-to-cart provider first, then the detail-sheet
 * provider, and constructs the result through newInstance.
 */
package com.talsalor.app.release_party.use_case;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDetailSheetAddUseCase_Factory implements Factory<ReleasePartyDetailSheetAddUseCase> {
  private final Provider<ReleasePartyAddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider;

  public ReleasePartyDetailSheetAddUseCase_Factory(
      Provider<ReleasePartyAddToCartUseCase> addToCartUseCaseProvider,
      Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider) {
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.detailSheetUseCaseProvider = detailSheetUseCaseProvider;
  }

  @Override
  public ReleasePartyDetailSheetAddUseCase get() {
    // Both providers are resolved before the constructor runs. A failure in either one leaves no
    // partly built use case.
    return newInstance(addToCartUseCaseProvider.get(), detailSheetUseCaseProvider.get());
  }

  public static ReleasePartyDetailSheetAddUseCase_Factory create(
      Provider<ReleasePartyAddToCartUseCase> addToCartUseCaseProvider,
      Provider<ReleasePartyDetailSheetUseCase> detailSheetUseCaseProvider) {
    return new ReleasePartyDetailSheetAddUseCase_Factory(addToCartUseCaseProvider, detailSheetUseCaseProvider);
  }

  /**
   * Static entry for building the use case from dependencies already in hand. The argument order,
   * add-to-cart first and then detail-sheet, matches the call in get().
   */
  public static ReleasePartyDetailSheetAddUseCase newInstance(
      ReleasePartyAddToCartUseCase addToCartUseCase, ReleasePartyDetailSheetUseCase detailSheetUseCase) {
    return new ReleasePartyDetailSheetAddUseCase(addToCartUseCase, detailSheetUseCase);
  }
}

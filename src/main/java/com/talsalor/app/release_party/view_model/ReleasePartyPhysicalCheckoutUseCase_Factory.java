/*
 * Builds the physical checkout use case from three providers: the cart, receipt and release party
 * use cases. All three are passed straight to its constructor. Unlike the view model factories
 * beside it, nothing is injected after construction, so get is a single newInstance call.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyReceiptUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyPhysicalCheckoutUseCase_Factory implements Factory<ReleasePartyPhysicalCheckoutUseCase> {
  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public ReleasePartyPhysicalCheckoutUseCase_Factory(
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyReceiptUseCaseProvider = releasePartyReceiptUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  @Override
  public ReleasePartyPhysicalCheckoutUseCase get() {
    // Each get asks all three providers once, in cart, receipt, release party order. It returns a
    // new use case object every time, since newInstance always calls the constructor.
    return newInstance(releasePartyCartUseCaseProvider.get(), releasePartyReceiptUseCaseProvider.get(), releasePartyUseCaseProvider.get());
  }

  public static ReleasePartyPhysicalCheckoutUseCase_Factory create(
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    // The providers are stored without being called, so any failure in resolving a dependency
    // surfaces at get, not here.
    return new ReleasePartyPhysicalCheckoutUseCase_Factory(releasePartyCartUseCaseProvider, releasePartyReceiptUseCaseProvider, releasePartyUseCaseProvider);
  }

  public static ReleasePartyPhysicalCheckoutUseCase newInstance(
      ReleasePartyCartUseCase releasePartyCartUseCase,
      ReleasePartyReceiptUseCase releasePartyReceiptUseCase,
      ReleasePartyUseCase releasePartyUseCase) {
    // Takes resolved values, so code can build the use case directly with its own cart, receipt
    // and release party use cases.
    return new ReleasePartyPhysicalCheckoutUseCase(releasePartyCartUseCase, releasePartyReceiptUseCase, releasePartyUseCase);
  }
}

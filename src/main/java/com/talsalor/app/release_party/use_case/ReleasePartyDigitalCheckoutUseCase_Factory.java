/*
 * Wires a ReleasePartyDigitalCheckoutUseCase from six dependencies: the account use case, the cart
 * use case, the receipt use case, the release-party repo, the Stripe payment use case and the
 * release-party state reducer. The constructor only stores the providers. get() resolves all six
 * in that order and hands them to newInstance. newInstance is also the static entry for building
 * the checkout use case when its dependencies are already available.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDigitalCheckoutUseCase_Factory implements Factory<ReleasePartyDigitalCheckoutUseCase> {
  /**
   * Each provider field stays unresolved so that constructing the factory does no work. Values are
   * pulled only when a checkout use case is requested.
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  /**
   * The Stripe payment use case arrives through the same provider mechanism as the other
   * dependencies. It is resolved fifth, just before the state reducer.
   */
  private final Provider<StripePaymentUseCase> stripePaymentUseCaseProvider;

  private final Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider;

  public ReleasePartyDigitalCheckoutUseCase_Factory(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StripePaymentUseCase> stripePaymentUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyReceiptUseCaseProvider = releasePartyReceiptUseCaseProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.stripePaymentUseCaseProvider = stripePaymentUseCaseProvider;
    this.releasePartyStateReducerProvider = releasePartyStateReducerProvider;
  }

  @Override
  public ReleasePartyDigitalCheckoutUseCase get() {
    // All six providers are read on every call before the constructor runs. An exception from any
    // of them stops construction and propagates to the caller.
    return newInstance(myAccountUseCaseProvider.get(), releasePartyCartUseCaseProvider.get(), releasePartyReceiptUseCaseProvider.get(), releasePartyRepoProvider.get(), stripePaymentUseCaseProvider.get(), releasePartyStateReducerProvider.get());
  }

  public static ReleasePartyDigitalCheckoutUseCase_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StripePaymentUseCase> stripePaymentUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider) {
    return new ReleasePartyDigitalCheckoutUseCase_Factory(myAccountUseCaseProvider, releasePartyCartUseCaseProvider, releasePartyReceiptUseCaseProvider, releasePartyRepoProvider, stripePaymentUseCaseProvider, releasePartyStateReducerProvider);
  }

  /**
   * The parameter order is account, cart, receipt, repo, payment, reducer, and the positional call
   * in get() follows the same order. Every type is distinct, so a mismatch would not compile.
   */
  public static ReleasePartyDigitalCheckoutUseCase newInstance(MyAccountUseCase myAccountUseCase,
      ReleasePartyCartUseCase cartUseCase, ReleasePartyReceiptUseCase receiptUseCase,
      ReleasePartyRepo releasePartyRepo, StripePaymentUseCase stripePaymentUseCase,
      ReleasePartyStateReducer releasePartyStateReducer) {
    return new ReleasePartyDigitalCheckoutUseCase(myAccountUseCase, cartUseCase, receiptUseCase, releasePartyRepo, stripePaymentUseCase, releasePartyStateReducer);
  }
}

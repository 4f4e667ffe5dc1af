/*
 * Builds ReleasePartyCheckOutUseCase objects for Dagger from three providers held in fields. get()
 * pulls an account use case, a release party repo and a Stripe payment use case from those
 * providers and passes them, in that order, to newInstance, which calls the constructor. create
 * only wraps the providers into a factory, while newInstance builds a use case from dependencies
 * that are already in hand.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleasePartyCheckOutUseCase_Factory implements Factory<ReleasePartyCheckOutUseCase> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  private final Provider<StripePaymentUseCase> stripePaymentUseCaseProvider;

  public ReleasePartyCheckOutUseCase_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StripePaymentUseCase> stripePaymentUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.stripePaymentUseCaseProvider = stripePaymentUseCaseProvider;
  }

  @Override
  public ReleasePartyCheckOutUseCase get() {
    // Every call asks each provider again, so whether the use case gets shared or fresh
    // dependencies depends on those providers, not on this factory.
    return newInstance(myAccountUseCaseProvider.get(), releasePartyRepoProvider.get(), stripePaymentUseCaseProvider.get());
  }

  public static ReleasePartyCheckOutUseCase_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StripePaymentUseCase> stripePaymentUseCaseProvider) {
    return new ReleasePartyCheckOutUseCase_Factory(myAccountUseCaseProvider, releasePartyRepoProvider, stripePaymentUseCaseProvider);
  }

  /**
   * Arguments are passed to the constructor in the same order they are received.
   */
  public static ReleasePartyCheckOutUseCase newInstance(MyAccountUseCase myAccountUseCase,
      ReleasePartyRepo releasePartyRepo, StripePaymentUseCase stripePaymentUseCase) {
    return new ReleasePartyCheckOutUseCase(myAccountUseCase, releasePartyRepo, stripePaymentUseCase);
  }
}

/*
 * Dagger factory that builds a SubscriptionUseCase from a SubscriptionRepo and a
 * GoogleBillingSubscriptionUseCase. get resolves both providers and passes the results to
 * newInstance, which calls the constructor. Nothing is cached here, so each get call yields a new
 * use case.
 */
package com.talsalor.app.subscription.use_case;

import com.talsalor.app.subscription.repo.SubscriptionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionUseCase_Factory implements Factory<SubscriptionUseCase> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider;

  public SubscriptionUseCase_Factory(Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.googleBillingSubscriptionUseCaseProvider = googleBillingSubscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    return newInstance(subscriptionRepoProvider.get(), googleBillingSubscriptionUseCaseProvider.get());
  }

  public static SubscriptionUseCase_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<GoogleBillingSubscriptionUseCase> googleBillingSubscriptionUseCaseProvider) {
    return new SubscriptionUseCase_Factory(subscriptionRepoProvider, googleBillingSubscriptionUseCaseProvider);
  }

  /**
   * Static entry point that takes values that are already resolved. It does no null checking of
   * its own before calling the constructor.
   */
  public static SubscriptionUseCase newInstance(SubscriptionRepo subscriptionRepo,
      GoogleBillingSubscriptionUseCase googleBillingSubscriptionUseCase) {
    return new SubscriptionUseCase(subscriptionRepo, googleBillingSubscriptionUseCase);
  }
}

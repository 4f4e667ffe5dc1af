/*
 * Supplies SignUpUseCase objects. get() resolves one SignUpRepo and one TermsOfServiceRepo from
 * the two stored providers, then hands both to newInstance, which calls the constructor in that
 * same argument order.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.repo.SignUpRepo;
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<SignUpRepo> signUpRepoProvider;

  private final Provider<TermsOfServiceRepo> termsOfServiceRepoProvider;

  public SignUpUseCase_Factory(Provider<SignUpRepo> signUpRepoProvider,
      Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    this.signUpRepoProvider = signUpRepoProvider;
    this.termsOfServiceRepoProvider = termsOfServiceRepoProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Both providers are asked again on every call, so whether the repos are shared or new is
    // decided by the providers' own scoping, not by this factory.
    return newInstance(signUpRepoProvider.get(), termsOfServiceRepoProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<SignUpRepo> signUpRepoProvider,
      Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    return new SignUpUseCase_Factory(signUpRepoProvider, termsOfServiceRepoProvider);
  }

  /**
   * Static and provider-free, so code that already holds concrete repos can build the use case
   * without wrapping them in providers.
   */
  public static SignUpUseCase newInstance(SignUpRepo signUpRepo,
      TermsOfServiceRepo termsOfServiceRepo) {
    return new SignUpUseCase(signUpRepo, termsOfServiceRepo);
  }
}

/*
 * Wraps a TermsOfServiceRepo in a new TermsOfServiceUseCase. get asks the repo provider for a repo
 * and passes it to newInstance, which calls the constructor directly. A new use case is built on
 * each get call.
 */
package com.talsalor.app.terms_of_service.usecase;

import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsOfServiceUseCase_Factory implements Factory<TermsOfServiceUseCase> {
  private final Provider<TermsOfServiceRepo> termsOfServiceRepoProvider;

  public TermsOfServiceUseCase_Factory(Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    this.termsOfServiceRepoProvider = termsOfServiceRepoProvider;
  }

  @Override
  public TermsOfServiceUseCase get() {
    // Whether successive use cases share one repo depends on the repo provider's scoping, not on
    // this factory.
    return newInstance(termsOfServiceRepoProvider.get());
  }

  public static TermsOfServiceUseCase_Factory create(
      Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    return new TermsOfServiceUseCase_Factory(termsOfServiceRepoProvider);
  }

  public static TermsOfServiceUseCase newInstance(TermsOfServiceRepo termsOfServiceRepo) {
    return new TermsOfServiceUseCase(termsOfServiceRepo);
  }
}

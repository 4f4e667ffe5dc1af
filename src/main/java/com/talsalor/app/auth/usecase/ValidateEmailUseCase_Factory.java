/*
 * Produces ValidateEmailUseCase instances, each built from a SignUpRepo that get() fetches from
 * the stored provider at request time rather than when the factory is built.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.repo.SignUpRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<SignUpRepo> signUpRepoProvider;

  public ValidateEmailUseCase_Factory(Provider<SignUpRepo> signUpRepoProvider) {
    this.signUpRepoProvider = signUpRepoProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    return newInstance(signUpRepoProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(Provider<SignUpRepo> signUpRepoProvider) {
    return new ValidateEmailUseCase_Factory(signUpRepoProvider);
  }

  /**
   * Takes a ready SignUpRepo and needs no provider, so manual wiring can build the use case
   * directly.
   */
  public static ValidateEmailUseCase newInstance(SignUpRepo signUpRepo) {
    return new ValidateEmailUseCase(signUpRepo);
  }
}

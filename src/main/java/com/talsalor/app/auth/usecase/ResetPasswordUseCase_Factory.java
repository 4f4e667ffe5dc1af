/*
 * Builds ResetPasswordUseCase from one ResetPasswordRepo provider; get resolves the repo and
 * newInstance calls the constructor.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.repo.ResetPasswordRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<ResetPasswordRepo> resetPasswordRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    this.resetPasswordRepoProvider = resetPasswordRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Every call creates a new ResetPasswordUseCase; the repo instance it receives depends on the
    // ResetPasswordRepo binding.
    return newInstance(resetPasswordRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    return new ResetPasswordUseCase_Factory(resetPasswordRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(ResetPasswordRepo resetPasswordRepo) {
    return new ResetPasswordUseCase(resetPasswordRepo);
  }
}

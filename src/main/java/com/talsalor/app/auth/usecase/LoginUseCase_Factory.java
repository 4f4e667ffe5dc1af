/*
 * Builds LoginUseCase from a single LoginRepo provider; get resolves the repo and passes it to
 * newInstance, which calls the constructor.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.repo.LoginRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepo> loginRepoProvider;

  public LoginUseCase_Factory(Provider<LoginRepo> loginRepoProvider) {
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call returns a new LoginUseCase; whether the LoginRepo is shared depends on its
    // binding.
    return newInstance(loginRepoProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepo> loginRepoProvider) {
    return new LoginUseCase_Factory(loginRepoProvider);
  }

  public static LoginUseCase newInstance(LoginRepo loginRepo) {
    return new LoginUseCase(loginRepo);
  }
}

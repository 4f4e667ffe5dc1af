/*
 * Builds FetchMyAccountUseCase objects for Dagger from one AccountRepo provider, which the
 * constructor stores and only get asks.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.repo.AccountRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchMyAccountUseCase_Factory implements Factory<FetchMyAccountUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public FetchMyAccountUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public FetchMyAccountUseCase get() {
    // Each call asks the provider again and returns a new use case, since nothing is cached here.
    return newInstance(accountRepoProvider.get());
  }

  public static FetchMyAccountUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new FetchMyAccountUseCase_Factory(accountRepoProvider);
  }

  public static FetchMyAccountUseCase newInstance(AccountRepo accountRepo) {
    return new FetchMyAccountUseCase(accountRepo);
  }
}

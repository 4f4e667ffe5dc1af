/*
 * Supplies AccountUseCases objects for dependency injection by resolving an AccountCache and a
 * FetchMyAccountUseCase from two stored providers and passing them to the constructor in that
 * order. Each get() returns a new AccountUseCases.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.store.AccountCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCases_Factory implements Factory<AccountUseCases> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider;

  public AccountUseCases_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.fetchMyAccountUseCaseProvider = fetchMyAccountUseCaseProvider;
  }

  @Override
  public AccountUseCases get() {
    // Java evaluates arguments left to right, so the cache provider is asked first; if it throws,
    // the use-case provider is never called and nothing is built.
    return newInstance(accountCacheProvider.get(), fetchMyAccountUseCaseProvider.get());
  }

  public static AccountUseCases_Factory create(Provider<AccountCache> accountCacheProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider) {
    return new AccountUseCases_Factory(accountCacheProvider, fetchMyAccountUseCaseProvider);
  }

  public static AccountUseCases newInstance(AccountCache accountCache,
      FetchMyAccountUseCase fetchMyAccountUseCase) {
    return new AccountUseCases(accountCache, fetchMyAccountUseCase);
  }
}

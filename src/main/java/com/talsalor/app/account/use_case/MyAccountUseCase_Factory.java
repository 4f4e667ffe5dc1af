/*
 * Builds MyAccountUseCase objects for Dagger from an AccountCache provider and a
 * FetchMyAccountUseCase provider. The constructor and create only store the providers. get asks
 * both, the cache first, and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.store.AccountCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyAccountUseCase_Factory implements Factory<MyAccountUseCase> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider;

  public MyAccountUseCase_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.fetchMyAccountUseCaseProvider = fetchMyAccountUseCaseProvider;
  }

  @Override
  public MyAccountUseCase get() {
    // AccountCache_Factory.get builds a new cache each time, so whether use cases share one cache
    // depends on the provider passed in here.
    return newInstance(accountCacheProvider.get(), fetchMyAccountUseCaseProvider.get());
  }

  public static MyAccountUseCase_Factory create(Provider<AccountCache> accountCacheProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider) {
    return new MyAccountUseCase_Factory(accountCacheProvider, fetchMyAccountUseCaseProvider);
  }

  public static MyAccountUseCase newInstance(AccountCache accountCache,
      FetchMyAccountUseCase fetchMyAccountUseCase) {
    return new MyAccountUseCase(accountCache, fetchMyAccountUseCase);
  }
}

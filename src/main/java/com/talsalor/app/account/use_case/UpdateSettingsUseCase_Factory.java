/*
 * Builds UpdateSettingsUseCase objects for Dagger from an AccountRepo provider and an AccountCache
 * provider, which the constructor stores without resolving. get asks the repo provider first, then
 * the cache provider, and hands both to newInstance.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.repo.AccountRepo;
import com.talsalor.app.account.store.AccountCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSettingsUseCase_Factory implements Factory<UpdateSettingsUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccountCache> accountCacheProvider;

  public UpdateSettingsUseCase_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountCache> accountCacheProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountCacheProvider = accountCacheProvider;
  }

  @Override
  public UpdateSettingsUseCase get() {
    // The cache comes through a provider, as in MyAccountUseCase_Factory, so the two use cases see
    // one cache only if that provider returns the same instance.
    return newInstance(accountRepoProvider.get(), accountCacheProvider.get());
  }

  public static UpdateSettingsUseCase_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountCache> accountCacheProvider) {
    return new UpdateSettingsUseCase_Factory(accountRepoProvider, accountCacheProvider);
  }

  public static UpdateSettingsUseCase newInstance(AccountRepo accountRepo,
      AccountCache accountCache) {
    return new UpdateSettingsUseCase(accountRepo, accountCache);
  }
}

/*
 * Creates AccountMenuFullCollectionStateReducer objects from an AccountMenuFullCollectionRepo
 * provider. The constructor or create() only stores the provider, and the provider is queried
 * inside get(), once for each reducer built.
 */
package com.talsalor.app.account.reducer;

import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuFullCollectionStateReducer_Factory implements Factory<AccountMenuFullCollectionStateReducer> {
  private final Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider;

  public AccountMenuFullCollectionStateReducer_Factory(
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider) {
    this.accountMenuFullCollectionRepoProvider = accountMenuFullCollectionRepoProvider;
  }

  @Override
  public AccountMenuFullCollectionStateReducer get() {
    return newInstance(accountMenuFullCollectionRepoProvider.get());
  }

  public static AccountMenuFullCollectionStateReducer_Factory create(
      Provider<AccountMenuFullCollectionRepo> accountMenuFullCollectionRepoProvider) {
    return new AccountMenuFullCollectionStateReducer_Factory(accountMenuFullCollectionRepoProvider);
  }

  /**
   * Builds a new reducer per call without going through a provider, for callers that already hold
   * the repo.
   */
  public static AccountMenuFullCollectionStateReducer newInstance(
      AccountMenuFullCollectionRepo accountMenuFullCollectionRepo) {
    return new AccountMenuFullCollectionStateReducer(accountMenuFullCollectionRepo);
  }
}

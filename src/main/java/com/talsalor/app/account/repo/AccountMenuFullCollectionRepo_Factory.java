/*
 * Builds AccountMenuFullCollectionRepo objects from an AccountApi provider. This repo takes the
 * AccountApi itself rather than an AccountNetwork, and each get() fetches the api and wraps it in
 * a new repo.
 */
package com.talsalor.app.account.repo;

import com.talsalor.app.account.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuFullCollectionRepo_Factory implements Factory<AccountMenuFullCollectionRepo> {
  private final Provider<AccountApi> accountApiProvider;

  public AccountMenuFullCollectionRepo_Factory(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountMenuFullCollectionRepo get() {
    return newInstance(accountApiProvider.get());
  }

  public static AccountMenuFullCollectionRepo_Factory create(
      Provider<AccountApi> accountApiProvider) {
    return new AccountMenuFullCollectionRepo_Factory(accountApiProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold an AccountApi.
   */
  public static AccountMenuFullCollectionRepo newInstance(AccountApi accountApi) {
    return new AccountMenuFullCollectionRepo(accountApi);
  }
}

/*
 * Builds AccountRepo objects from the same kind of AccountNetwork provider used for
 * AccountActionsRepo. Each get() fetches a network and wraps it in a new AccountRepo.
 */
package com.talsalor.app.account.repo;

import com.talsalor.app.account.network.AccountNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountRepo_Factory implements Factory<AccountRepo> {
  private final Provider<AccountNetwork> accountNetworkProvider;

  public AccountRepo_Factory(Provider<AccountNetwork> accountNetworkProvider) {
    this.accountNetworkProvider = accountNetworkProvider;
  }

  @Override
  public AccountRepo get() {
    return newInstance(accountNetworkProvider.get());
  }

  public static AccountRepo_Factory create(Provider<AccountNetwork> accountNetworkProvider) {
    return new AccountRepo_Factory(accountNetworkProvider);
  }

  /**
   * Calls the constructor directly and returns a new repo on every call.
   */
  public static AccountRepo newInstance(AccountNetwork accountNetwork) {
    return new AccountRepo(accountNetwork);
  }
}

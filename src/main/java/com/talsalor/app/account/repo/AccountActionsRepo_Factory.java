/*
 * Builds AccountActionsRepo objects around an AccountNetwork taken from the stored provider. get()
 * queries the provider on every call and returns a new repo each time.
 */
package com.talsalor.app.account.repo;

import com.talsalor.app.account.network.AccountNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActionsRepo_Factory implements Factory<AccountActionsRepo> {
  private final Provider<AccountNetwork> accountNetworkProvider;

  public AccountActionsRepo_Factory(Provider<AccountNetwork> accountNetworkProvider) {
    this.accountNetworkProvider = accountNetworkProvider;
  }

  @Override
  public AccountActionsRepo get() {
    return newInstance(accountNetworkProvider.get());
  }

  public static AccountActionsRepo_Factory create(
      Provider<AccountNetwork> accountNetworkProvider) {
    return new AccountActionsRepo_Factory(accountNetworkProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold an AccountNetwork.
   */
  public static AccountActionsRepo newInstance(AccountNetwork accountNetwork) {
    return new AccountActionsRepo(accountNetwork);
  }
}

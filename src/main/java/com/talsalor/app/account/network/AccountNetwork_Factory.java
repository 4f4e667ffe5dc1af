/*
 * Builds an AccountNetwork around an AccountApi. get() fetches the api from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.talsalor.app.account.network;

import com.talsalor.app.account.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountNetwork_Factory implements Factory<AccountNetwork> {
  private final Provider<AccountApi> accountApiProvider;

  public AccountNetwork_Factory(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountNetwork get() {
    return newInstance(accountApiProvider.get());
  }

  public static AccountNetwork_Factory create(Provider<AccountApi> accountApiProvider) {
    return new AccountNetwork_Factory(accountApiProvider);
  }

  /**
   * Creates a new AccountNetwork on each call and can be used directly when an AccountApi is
   * already at hand.
   */
  public static AccountNetwork newInstance(AccountApi accountApi) {
    return new AccountNetwork(accountApi);
  }
}

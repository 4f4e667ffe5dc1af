/*
 * Builds FollowAccountRepo objects for dependency injection by taking an AccountNetwork from the
 * stored provider and passing it to the constructor. Each get() call yields a new repo, while
 * create() and newInstance() offer the same wiring without a factory instance.
 */
package com.talsalor.app.account.repo;

import com.talsalor.app.account.network.AccountNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowAccountRepo_Factory implements Factory<FollowAccountRepo> {
  private final Provider<AccountNetwork> accountNetworkProvider;

  public FollowAccountRepo_Factory(Provider<AccountNetwork> accountNetworkProvider) {
    this.accountNetworkProvider = accountNetworkProvider;
  }

  @Override
  public FollowAccountRepo get() {
    return newInstance(accountNetworkProvider.get());
  }

  public static FollowAccountRepo_Factory create(
      Provider<AccountNetwork> accountNetworkProvider) {
    return new FollowAccountRepo_Factory(accountNetworkProvider);
  }

  public static FollowAccountRepo newInstance(AccountNetwork accountNetwork) {
    return new FollowAccountRepo(accountNetwork);
  }
}

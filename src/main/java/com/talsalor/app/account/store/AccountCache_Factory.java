/*
 * Supplies AccountCache objects to Dagger: get builds a new cache on every call, and create hands
 * out one shared, lazily built factory.
 */
package com.talsalor.app.account.store;

import dagger.internal.Factory;

public final class AccountCache_Factory implements Factory<AccountCache> {
  @Override
  public AccountCache get() {
    return newInstance();
  }

  public static AccountCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountCache newInstance() {
    return new AccountCache();
  }

  private static final class InstanceHolder {
    static final AccountCache_Factory INSTANCE = new AccountCache_Factory();
  }
}

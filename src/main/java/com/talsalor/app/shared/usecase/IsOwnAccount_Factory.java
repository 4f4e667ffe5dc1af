/*
 * Builds IsOwnAccount around the ObserveAuth use case; get() resolves ObserveAuth from its
 * provider and wraps it in a new IsOwnAccount each time it is called.
 */
package com.talsalor.app.shared.usecase;

import com.talsalor.app.auth.usecase.ObserveAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOwnAccount_Factory implements Factory<IsOwnAccount> {
  private final Provider<ObserveAuth> observeAuthProvider;

  public IsOwnAccount_Factory(Provider<ObserveAuth> observeAuthProvider) {
    this.observeAuthProvider = observeAuthProvider;
  }

  @Override
  public IsOwnAccount get() {
    return newInstance(observeAuthProvider.get());
  }

  public static IsOwnAccount_Factory create(Provider<ObserveAuth> observeAuthProvider) {
    return new IsOwnAccount_Factory(observeAuthProvider);
  }

  /**
   * Takes an ObserveAuth value directly, so callers can construct without a Provider.
   */
  public static IsOwnAccount newInstance(ObserveAuth observeAuth) {
    return new IsOwnAccount(observeAuth);
  }
}

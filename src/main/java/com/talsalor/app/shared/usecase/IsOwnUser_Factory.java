/*
 * Builds IsOwnUser around the ObserveUser use case, which this class keeps under the name
 * activeUserProvider; get() resolves it and constructs a new IsOwnUser per call.
 */
package com.talsalor.app.shared.usecase;

import com.talsalor.app.auth.usecase.ObserveUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOwnUser_Factory implements Factory<IsOwnUser> {
  private final Provider<ObserveUser> activeUserProvider;

  public IsOwnUser_Factory(Provider<ObserveUser> activeUserProvider) {
    this.activeUserProvider = activeUserProvider;
  }

  @Override
  public IsOwnUser get() {
    return newInstance(activeUserProvider.get());
  }

  public static IsOwnUser_Factory create(Provider<ObserveUser> activeUserProvider) {
    return new IsOwnUser_Factory(activeUserProvider);
  }

  /**
   * Provider-free construction from an ObserveUser value.
   */
  public static IsOwnUser newInstance(ObserveUser activeUser) {
    return new IsOwnUser(activeUser);
  }
}

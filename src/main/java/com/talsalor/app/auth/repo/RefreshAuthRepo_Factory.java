/*
 * Builds a RefreshAuthRepo from a RefreshApi, which is resolved from its provider on each get
 * call, so every call returns a new repo. Unlike the LoginRepo and SignUpRepo factories, this one
 * sets no fields after construction, so the constructor is the only way dependencies arrive.
 */
package com.talsalor.app.auth.repo;

import com.talsalor.app.auth.api.RefreshApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAuthRepo_Factory implements Factory<RefreshAuthRepo> {
  private final Provider<RefreshApi> refreshApiProvider;

  public RefreshAuthRepo_Factory(Provider<RefreshApi> refreshApiProvider) {
    this.refreshApiProvider = refreshApiProvider;
  }

  @Override
  public RefreshAuthRepo get() {
    return newInstance(refreshApiProvider.get());
  }

  public static RefreshAuthRepo_Factory create(Provider<RefreshApi> refreshApiProvider) {
    return new RefreshAuthRepo_Factory(refreshApiProvider);
  }

  /**
   * Builds the repo directly from a RefreshApi the caller already holds, skipping the provider.
   */
  public static RefreshAuthRepo newInstance(RefreshApi refreshApi) {
    return new RefreshAuthRepo(refreshApi);
  }
}

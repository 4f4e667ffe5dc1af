/*
 * Supplies a RefreshApi by resolving a Retrofit from its provider and passing it to
 * AuthenticationApiModule.INSTANCE.refreshApi. create wraps a provider in a factory, while the
 * static refreshApi builds directly from a Retrofit the caller already has.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.auth.api.RefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_RefreshApiFactory implements Factory<RefreshApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiModule_RefreshApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshApi get() {
    return refreshApi(retrofitProvider.get());
  }

  public static AuthenticationApiModule_RefreshApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiModule_RefreshApiFactory(retrofitProvider);
  }

  public static RefreshApi refreshApi(Retrofit retrofit) {
    // The module's result is returned as is, except that a null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.refreshApi(retrofit));
  }
}

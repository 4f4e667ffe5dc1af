/*
 * Supplies a LoginApi by resolving a Retrofit from its provider and handing it to
 * AuthenticationApiModule.INSTANCE.loginApi. create wraps a provider in a new factory, and the
 * static loginApi can be called with a Retrofit without any factory.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.auth.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_LoginApiFactory implements Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiModule_LoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi(retrofitProvider.get());
  }

  public static AuthenticationApiModule_LoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiModule_LoginApiFactory(retrofitProvider);
  }

  public static LoginApi loginApi(Retrofit retrofit) {
    // checkNotNullFromProvides passes the module's result through unchanged but throws a
    // NullPointerException if it is null, so a missing LoginApi fails here instead of at its first
    // use.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.loginApi(retrofit));
  }
}

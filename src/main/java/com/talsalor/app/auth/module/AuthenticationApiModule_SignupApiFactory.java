/*
 * Supplies a SignupApi by resolving a Retrofit from its provider and passing it to
 * AuthenticationApiModule.INSTANCE.signupApi. create wraps a provider in a factory, and the static
 * signupApi builds directly from a given Retrofit.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.auth.api.SignupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_SignupApiFactory implements Factory<SignupApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiModule_SignupApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupApi get() {
    return signupApi(retrofitProvider.get());
  }

  public static AuthenticationApiModule_SignupApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiModule_SignupApiFactory(retrofitProvider);
  }

  public static SignupApi signupApi(Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null SignupApi straight through and throws a
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.signupApi(retrofit));
  }
}

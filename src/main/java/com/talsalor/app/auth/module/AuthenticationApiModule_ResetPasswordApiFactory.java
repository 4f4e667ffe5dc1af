/*
 * Supplies a ResetPasswordApi by resolving a Retrofit from its provider and passing it to
 * AuthenticationApiModule.INSTANCE.resetPasswordApi. The static resetPasswordApi does the same
 * work without a factory, for callers that already hold a Retrofit.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.auth.api.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_ResetPasswordApiFactory implements Factory<ResetPasswordApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiModule_ResetPasswordApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApi get() {
    return resetPasswordApi(retrofitProvider.get());
  }

  public static AuthenticationApiModule_ResetPasswordApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiModule_ResetPasswordApiFactory(retrofitProvider);
  }

  public static ResetPasswordApi resetPasswordApi(Retrofit retrofit) {
    // checkNotNullFromProvides returns the module's value unchanged and throws a
    // NullPointerException when it is null, so a null value can never reach ResetPasswordRepo.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.resetPasswordApi(retrofit));
  }
}

/*
 * Supplies an SMSApi by resolving a Retrofit from its provider and passing it to
 * AuthenticationApiModule.INSTANCE.smsApi. The static smsApi can be used directly by callers that
 * already hold a Retrofit.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.auth.api.SMSApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_SmsApiFactory implements Factory<SMSApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiModule_SmsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SMSApi get() {
    return smsApi(retrofitProvider.get());
  }

  public static AuthenticationApiModule_SmsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiModule_SmsApiFactory(retrofitProvider);
  }

  public static SMSApi smsApi(Retrofit retrofit) {
    // checkNotNullFromProvides returns the module's value unchanged and throws a
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.smsApi(retrofit));
  }
}

/*
 * Supplies the AccountApi by passing the Retrofit from its provider to
 * AccountModule.INSTANCE.provideAccountApi. A new Retrofit value is requested on every get() call.
 */
package com.talsalor.app.account.module;

import com.talsalor.app.account.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountApiFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
   * null, so callers never receive a null AccountApi.
   */
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountApi(retrofit));
  }
}

/*
 * Dagger factory for GoogleBillingSubscriptionUseCase, which needs an application Context, a
 * MyAccountUseCase, an EncryptionUseCase and an Environment. The four providers are kept from
 * construction, and get resolves them and passes the values to newInstance, which runs the use
 * case constructor. newInstance is static and takes plain values, so it can also be called without
 * any provider.
 */
package com.talsalor.app.subscription.use_case;

import android.content.Context;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.Environment;
import com.talsalor.app.shared.use_case.EncryptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleBillingSubscriptionUseCase_Factory implements Factory<GoogleBillingSubscriptionUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<EncryptionUseCase> encryptionUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  public GoogleBillingSubscriptionUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<EncryptionUseCase> encryptionUseCaseProvider,
      Provider<Environment> environmentProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.encryptionUseCaseProvider = encryptionUseCaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GoogleBillingSubscriptionUseCase get() {
    // Resolves all four dependencies in the order the constructor takes them. The factory holds no
    // instance, so every call builds a new use case.
    return newInstance(applicationContextProvider.get(), myAccountUseCaseProvider.get(), encryptionUseCaseProvider.get(), environmentProvider.get());
  }

  public static GoogleBillingSubscriptionUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<EncryptionUseCase> encryptionUseCaseProvider,
      Provider<Environment> environmentProvider) {
    return new GoogleBillingSubscriptionUseCase_Factory(applicationContextProvider, myAccountUseCaseProvider, encryptionUseCaseProvider, environmentProvider);
  }

  /**
   * Argument order here must match the GoogleBillingSubscriptionUseCase constructor, because the
   * values are passed straight through.
   */
  public static GoogleBillingSubscriptionUseCase newInstance(Context applicationContext,
      MyAccountUseCase myAccountUseCase, EncryptionUseCase encryptionUseCase,
      Environment environment) {
    return new GoogleBillingSubscriptionUseCase(applicationContext, myAccountUseCase, encryptionUseCase, environment);
  }
}

/*
 * Supplies the Retrofit instance by resolving an OkHttpClient, a MoshiConverterFactory and an
 * Environment from three providers and passing them to AuthenticationApiModule.INSTANCE.retrofit.
 * The LoginApi, RefreshApi, ResetPasswordApi, SignupApi and SMSApi factories each take a Provider
 * of Retrofit, so this is the type that every API factory in the package consumes.
 */
package com.talsalor.app.auth.module;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AuthenticationApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public AuthenticationApiModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiProvider, Provider<Environment> environmentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order: client, then converter, then environment. An
    // exception from any one of them stops the call before the module method runs.
    return retrofit(okHttpClientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static AuthenticationApiModule_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new AuthenticationApiModule_RetrofitFactory(okHttpClientProvider, moshiProvider, environmentProvider);
  }

  public static Retrofit retrofit(OkHttpClient okHttpClient, MoshiConverterFactory moshi,
      Environment environment) {
    // A null Retrofit from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.retrofit(okHttpClient, moshi, environment));
  }
}

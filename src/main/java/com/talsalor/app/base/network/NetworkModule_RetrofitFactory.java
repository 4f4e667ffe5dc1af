/*
 * Builds the Retrofit instance returned by NetworkModule's retrofit, from an OkHttpClient, a
 * MoshiConverterFactory and an Environment, each fetched from its own provider on every get. The
 * three argument types all differ, so the compiler catches a swapped parameter. The client and the
 * converter come from the other factories in this package.
 */
package com.talsalor.app.base.network;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Although named moshiProvider, this yields a MoshiConverterFactory, not a Moshi. The graph must
   * therefore bind the converter, as NetworkModule_MoshiAdapterFactory does.
   */
  private final Provider<MoshiConverterFactory> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiProvider,
      Provider<Environment> environmentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider runs first, then the converter, then the environment. Building the
    // client in turn pulls all four interceptors, so one get here can set off a chain of provider
    // calls.
    return retrofit(okHttpClientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_RetrofitFactory(okHttpClientProvider, moshiProvider, environmentProvider);
  }

  public static Retrofit retrofit(OkHttpClient okHttpClient, MoshiConverterFactory moshi,
      Environment environment) {
    // A null Retrofit from the module throws a NullPointerException here, so services created from
    // it never start from a missing instance.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit(okHttpClient, moshi, environment));
  }
}

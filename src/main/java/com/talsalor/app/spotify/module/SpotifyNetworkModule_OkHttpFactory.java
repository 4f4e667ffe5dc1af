/*
 * Supplies an OkHttpClient by taking a logging interceptor from its provider and passing it to
 * SpotifyNetworkModule's okHttp method. get() resolves the interceptor on every call and delegates
 * to the static okHttp helper. The static create method only stores the provider, so nothing is
 * resolved until get() runs.
 */
package com.talsalor.app.spotify.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SpotifyNetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public SpotifyNetworkModule_OkHttpFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttp(loggingInterceptorProvider.get());
  }

  public static SpotifyNetworkModule_OkHttpFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new SpotifyNetworkModule_OkHttpFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient okHttp(HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null client.
    return Preconditions.checkNotNullFromProvides(SpotifyNetworkModule.INSTANCE.okHttp(loggingInterceptor));
  }
}

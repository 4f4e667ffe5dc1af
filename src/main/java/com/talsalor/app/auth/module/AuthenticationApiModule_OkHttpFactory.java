/*
 * Supplies an OkHttpClient by resolving a logging interceptor and a headers interceptor from two
 * providers and passing both to AuthenticationApiModule.INSTANCE.okHttp. The static okHttp method
 * takes interceptors that are already built, and get only adds the provider lookups in front of
 * it.
 */
package com.talsalor.app.auth.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthenticationApiModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  public AuthenticationApiModule_OkHttpFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read again on every get call, logging first and then headers. If either
    // lookup throws, the module method is never reached.
    return okHttp(loggingInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static AuthenticationApiModule_OkHttpFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    return new AuthenticationApiModule_OkHttpFactory(loggingInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient okHttp(HttpLoggingInterceptor loggingInterceptor,
      Interceptor headersInterceptor) {
    // A null client from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AuthenticationApiModule.INSTANCE.okHttp(loggingInterceptor, headersInterceptor));
  }
}

/*
 * Builds the HttpLoggingInterceptor returned by NetworkModule's loggingInterceptor. It hands over
 * the HttpLoggingInterceptor.Logger supplied by the provider, which decides where log lines go.
 */
package com.talsalor.app.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The provider yields a Logger, not a finished interceptor, and the module wraps it in the
   * interceptor.
   */
  private final Provider<HttpLoggingInterceptor.Logger> timberLoggerProvider;

  public NetworkModule_LoggingInterceptorFactory(
      Provider<HttpLoggingInterceptor.Logger> timberLoggerProvider) {
    this.timberLoggerProvider = timberLoggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The Logger is fetched on every get, so each interceptor built here gets whatever Logger the
    // provider returns at that moment.
    return loggingInterceptor(timberLoggerProvider.get());
  }

  public static NetworkModule_LoggingInterceptorFactory create(
      Provider<HttpLoggingInterceptor.Logger> timberLoggerProvider) {
    return new NetworkModule_LoggingInterceptorFactory(timberLoggerProvider);
  }

  public static HttpLoggingInterceptor loggingInterceptor(HttpLoggingInterceptor.Logger timberLogger) {
    // A null interceptor from the module throws a NullPointerException here, before it can be
    // handed to the HTTP client factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.loggingInterceptor(timberLogger));
  }
}

/*
 * Dagger factory for the OkHttpClient used by the bug reporter. get() pulls an
 * HttpLoggingInterceptor from its provider and hands it to BugReporterModule.INSTANCE.okHttp.
 * Because each get() call invokes the module method again, a new client can be built per call
 * unless the graph scopes this binding.
 */
package com.talsalor.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BugReporterModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public BugReporterModule_OkHttpFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttp(loggingInterceptorProvider.get());
  }

  public static BugReporterModule_OkHttpFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new BugReporterModule_OkHttpFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient okHttp(HttpLoggingInterceptor loggingInterceptor) {
    // A null client returned from the module method is turned into an exception here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(BugReporterModule.INSTANCE.okHttp(loggingInterceptor));
  }
}

/*
 * Builds the OkHttpClient returned by NetworkModule's okHttp from four interceptors, each fetched
 * from its own provider on every get. Two of them share the type Interceptor, so the compiler
 * cannot tell them apart. Only argument position keeps the auth interceptor and the headers
 * interceptor from being swapped. The finished client is what the Retrofit factory takes in.
 */
package com.talsalor.app.base.network;

import com.talsalor.app.bug_reporter.api.BugReporterNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
  /**
   * This field and headersInterceptorProvider have the same type, so a caller that swaps them in
   * the constructor compiles without complaint. The client would then receive each interceptor in
   * the other's slot.
   */
  private final Provider<Interceptor> authHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This provider sits third in the constructor and in okHttp, after logging. Positional order is
   * the only thing tying it to its slot.
   */
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<BugReporterNetworkInterceptor> bugReporterNetworkInterceptorProvider;

  /**
   * The parameter order, auth then logging then headers then bug reporter, is mirrored in get and
   * in okHttp. Keep all three in step when adding or reordering a parameter.
   */
  public NetworkModule_OkHttpFactory(Provider<Interceptor> authHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<BugReporterNetworkInterceptor> bugReporterNetworkInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.bugReporterNetworkInterceptorProvider = bugReporterNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers run before the module is called, left to right. A failure in an earlier
    // provider means the later ones are never asked.
    return okHttp(authHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), headersInterceptorProvider.get(), bugReporterNetworkInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpFactory create(
      Provider<Interceptor> authHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<BugReporterNetworkInterceptor> bugReporterNetworkInterceptorProvider) {
    return new NetworkModule_OkHttpFactory(authHeaderInterceptorProvider, loggingInterceptorProvider, headersInterceptorProvider, bugReporterNetworkInterceptorProvider);
  }

  public static OkHttpClient okHttp(Interceptor authHeaderInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headersInterceptor,
      BugReporterNetworkInterceptor bugReporterNetworkInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no client.
    // Anything built on the client therefore fails here first, not with a null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttp(authHeaderInterceptor, loggingInterceptor, headersInterceptor, bugReporterNetworkInterceptor));
  }
}

/*
 * Builds the okhttp3 Interceptor that NetworkModule's getAuthHeaderInterceptor returns, giving it
 * the RefreshAuthUseCase from the provider. The interceptor is typed only as Interceptor, the same
 * type as the headers interceptor. Keeping them apart therefore depends on how each binding is
 * qualified where it is consumed.
 */
package com.talsalor.app.base.network;

import com.talsalor.app.auth.usecase.RefreshAuthUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_GetAuthHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<RefreshAuthUseCase> refreshAuthUseCaseProvider;

  public NetworkModule_GetAuthHeaderInterceptorFactory(
      Provider<RefreshAuthUseCase> refreshAuthUseCaseProvider) {
    this.refreshAuthUseCaseProvider = refreshAuthUseCaseProvider;
  }

  @Override
  public Interceptor get() {
    // The use case is fetched at the moment the interceptor is built, and then lives inside that
    // interceptor.
    return getAuthHeaderInterceptor(refreshAuthUseCaseProvider.get());
  }

  public static NetworkModule_GetAuthHeaderInterceptorFactory create(
      Provider<RefreshAuthUseCase> refreshAuthUseCaseProvider) {
    return new NetworkModule_GetAuthHeaderInterceptorFactory(refreshAuthUseCaseProvider);
  }

  public static Interceptor getAuthHeaderInterceptor(RefreshAuthUseCase refreshAuthUseCase) {
    // A null interceptor from the module is rejected with a NullPointerException, so the HTTP
    // client never receives a missing entry from this factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getAuthHeaderInterceptor(refreshAuthUseCase));
  }
}

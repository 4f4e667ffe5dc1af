/*
 * Builds the okhttp3 Interceptor returned by NetworkModule's getHeadersInterceptor, combining an
 * AppVersion and a UniqueDeviceIdUseCase from two providers. Both values are fetched on each get
 * before the module is called. Because the result is a plain Interceptor, it shares its type with
 * the auth interceptor and is distinguished only by how it is bound.
 */
package com.talsalor.app.base.network;

import com.talsalor.app.base.AppVersion;
import com.talsalor.app.shared.use_case.UniqueDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_GetHeadersInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider;

  public NetworkModule_GetHeadersInterceptorFactory(Provider<AppVersion> appVersionProvider,
      Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider) {
    this.appVersionProvider = appVersionProvider;
    this.uniqueDeviceIdUseCaseProvider = uniqueDeviceIdUseCaseProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right, so the AppVersion provider runs before the device id
    // use case provider. An exception in the first stops the second from being called.
    return getHeadersInterceptor(appVersionProvider.get(), uniqueDeviceIdUseCaseProvider.get());
  }

  public static NetworkModule_GetHeadersInterceptorFactory create(
      Provider<AppVersion> appVersionProvider,
      Provider<UniqueDeviceIdUseCase> uniqueDeviceIdUseCaseProvider) {
    return new NetworkModule_GetHeadersInterceptorFactory(appVersionProvider, uniqueDeviceIdUseCaseProvider);
  }

  public static Interceptor getHeadersInterceptor(AppVersion appVersion,
      UniqueDeviceIdUseCase uniqueDeviceIdUseCase) {
    // The module's interceptor passes through checkNotNullFromProvides, so a null result throws a
    // NullPointerException here instead of reaching the client builder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getHeadersInterceptor(appVersion, uniqueDeviceIdUseCase));
  }
}

/*
 * Supplies a ThreadsApi by passing a Retrofit instance from the injected provider to the module's
 * provideThreadsApi method. The result is checked for null before it is returned. Callers can use
 * get() or call the static provideThreadsApi with values they already hold.
 */
package com.talsalor.app.threads.module;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ThreadsModule_ProvideThreadsApiFactory implements Factory<ThreadsApi> {
  private final ThreadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThreadsModule_ProvideThreadsApiFactory(ThreadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThreadsApi get() {
    // The Retrofit provider is queried on every call, so whether Retrofit is reused depends on
    // that provider's scoping.
    return provideThreadsApi(module, retrofitProvider.get());
  }

  public static ThreadsModule_ProvideThreadsApiFactory create(ThreadsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ThreadsModule_ProvideThreadsApiFactory(module, retrofitProvider);
  }

  public static ThreadsApi provideThreadsApi(ThreadsModule module, Retrofit retrofit) {
    // A null return from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideThreadsApi(retrofit));
  }
}

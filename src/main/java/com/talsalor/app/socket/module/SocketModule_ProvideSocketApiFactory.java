/*
 * Exposes the SocketApi binding by handing the Retrofit instance from its provider to
 * SocketModule.INSTANCE.provideSocketApi.
 */
package com.talsalor.app.socket.module;

import com.talsalor.app.socket.api.SocketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SocketModule_ProvideSocketApiFactory implements Factory<SocketApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SocketModule_ProvideSocketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocketApi get() {
    // Retrofit is resolved again on every get().
    return provideSocketApi(retrofitProvider.get());
  }

  public static SocketModule_ProvideSocketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocketModule_ProvideSocketApiFactory(retrofitProvider);
  }

  public static SocketApi provideSocketApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null SocketApi never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketApi(retrofit));
  }
}

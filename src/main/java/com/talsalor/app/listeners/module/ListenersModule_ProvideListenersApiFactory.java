/*
 * Exposes ListenersModule.provideListenersApi as a Dagger Factory; the method is reached through
 * the static ListenersModule.INSTANCE rather than a stored module, so only the Retrofit provider
 * is kept.
 */
package com.talsalor.app.listeners.module;

import com.talsalor.app.listeners.api.ListenersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ListenersModule_ProvideListenersApiFactory implements Factory<ListenersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ListenersModule_ProvideListenersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListenersApi get() {
    return provideListenersApi(retrofitProvider.get());
  }

  public static ListenersModule_ProvideListenersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ListenersModule_ProvideListenersApiFactory(retrofitProvider);
  }

  public static ListenersApi provideListenersApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so get never hands out a null
    // ListenersApi.
    return Preconditions.checkNotNullFromProvides(ListenersModule.INSTANCE.provideListenersApi(retrofit));
  }
}

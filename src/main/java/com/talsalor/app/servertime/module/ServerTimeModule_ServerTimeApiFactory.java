/*
 * Supplies a ServerTimeApi to Dagger by asking the held Retrofit provider for a Retrofit and
 * passing it to ServerTimeModule's serverTimeApi method. The static helper does the same for
 * callers that already hold a Retrofit.
 */
package com.talsalor.app.servertime.module;

import com.talsalor.app.servertime.api.ServerTimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ServerTimeModule_ServerTimeApiFactory implements Factory<ServerTimeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerTimeModule_ServerTimeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerTimeApi get() {
    return serverTimeApi(retrofitProvider.get());
  }

  public static ServerTimeModule_ServerTimeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerTimeModule_ServerTimeApiFactory(retrofitProvider);
  }

  /**
   * Throws if the module method returns null, so get never hands out a null ServerTimeApi.
   */
  public static ServerTimeApi serverTimeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerTimeModule.INSTANCE.serverTimeApi(retrofit));
  }
}

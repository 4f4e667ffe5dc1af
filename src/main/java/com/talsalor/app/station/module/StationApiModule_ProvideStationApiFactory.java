/*
 * Produces the StationApi from a Retrofit supplied by its provider, through provideStationApi on
 * StationApiModule.INSTANCE. get() defers to the static method, which rejects a null result.
 */
package com.talsalor.app.station.module;

import com.talsalor.app.station.api.StationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StationApiModule_ProvideStationApiFactory implements Factory<StationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StationApiModule_ProvideStationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StationApi get() {
    // Every get() pulls from the provider once, so the instance is only shared if the provider's
    // scope shares it.
    return provideStationApi(retrofitProvider.get());
  }

  public static StationApiModule_ProvideStationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StationApiModule_ProvideStationApiFactory(retrofitProvider);
  }

  public static StationApi provideStationApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so consumers can rely on a
    // non-null StationApi.
    return Preconditions.checkNotNullFromProvides(StationApiModule.INSTANCE.provideStationApi(retrofit));
  }
}

/*
 * Creates the StationReelApi, a type from the search package, using provideStationReelApi on
 * StationApiModule.INSTANCE and a Retrofit from the stored provider. get() delegates to the static
 * method, and that method is also usable alone.
 */
package com.talsalor.app.station.module;

import com.talsalor.app.search.api.StationReelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StationApiModule_ProvideStationReelApiFactory implements Factory<StationReelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StationApiModule_ProvideStationReelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StationReelApi get() {
    // The provider is read on each call, so a fresh Retrofit arrives only if its provider hands
    // one out.
    return provideStationReelApi(retrofitProvider.get());
  }

  public static StationApiModule_ProvideStationReelApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StationApiModule_ProvideStationReelApiFactory(retrofitProvider);
  }

  public static StationReelApi provideStationReelApi(Retrofit retrofit) {
    // A null value from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StationApiModule.INSTANCE.provideStationReelApi(retrofit));
  }
}

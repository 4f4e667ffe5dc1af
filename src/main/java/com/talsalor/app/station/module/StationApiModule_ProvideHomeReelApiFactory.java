/*
 * Builds the HomeApi for the graph by passing a Retrofit from its provider to provideHomeReelApi
 * on StationApiModule.INSTANCE. The result is checked for null before it is returned.
 */
package com.talsalor.app.station.module;

import com.talsalor.app.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StationApiModule_ProvideHomeReelApiFactory implements Factory<HomeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StationApiModule_ProvideHomeReelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // Each call asks the provider again, so whether the same Retrofit is reused depends on that
    // provider's scope.
    return provideHomeReelApi(retrofitProvider.get());
  }

  public static StationApiModule_ProvideHomeReelApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StationApiModule_ProvideHomeReelApiFactory(retrofitProvider);
  }

  public static HomeApi provideHomeReelApi(Retrofit retrofit) {
    // A null result from the module throws a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(StationApiModule.INSTANCE.provideHomeReelApi(retrofit));
  }
}

/*
 * Builds a StationRepository around the StationApi taken from its provider. get() fetches the API
 * and passes it to newInstance.
 */
package com.talsalor.app.station.repo;

import com.talsalor.app.station.api.StationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationRepository_Factory implements Factory<StationRepository> {
  private final Provider<StationApi> stationApiProvider;

  public StationRepository_Factory(Provider<StationApi> stationApiProvider) {
    this.stationApiProvider = stationApiProvider;
  }

  @Override
  public StationRepository get() {
    // Each call creates a new repository; the StationApi may still be shared, depending on the
    // provider's scope.
    return newInstance(stationApiProvider.get());
  }

  public static StationRepository_Factory create(Provider<StationApi> stationApiProvider) {
    return new StationRepository_Factory(stationApiProvider);
  }

  public static StationRepository newInstance(StationApi stationApi) {
    return new StationRepository(stationApi);
  }
}

/*
 * Creates SearchStationRepo from a StationReelApi provider. get asks the provider for an API on
 * each call and passes it to newInstance, the only constructor call in this class. create just
 * wraps the provider.
 */
package com.talsalor.app.search.repo;

import com.talsalor.app.search.api.StationReelApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchStationRepo_Factory implements Factory<SearchStationRepo> {
  private final Provider<StationReelApi> stationReelApiProvider;

  public SearchStationRepo_Factory(Provider<StationReelApi> stationReelApiProvider) {
    this.stationReelApiProvider = stationReelApiProvider;
  }

  @Override
  public SearchStationRepo get() {
    return newInstance(stationReelApiProvider.get());
  }

  public static SearchStationRepo_Factory create(Provider<StationReelApi> stationReelApiProvider) {
    return new SearchStationRepo_Factory(stationReelApiProvider);
  }

  public static SearchStationRepo newInstance(StationReelApi stationReelApi) {
    return new SearchStationRepo(stationReelApi);
  }
}

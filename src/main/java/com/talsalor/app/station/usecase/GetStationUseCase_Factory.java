/*
 * Creates GetStationUseCase objects for Dagger from a single StationRepository provider, which is
 * resolved on each get and passed to newInstance.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.station.repo.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStationUseCase_Factory implements Factory<GetStationUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public GetStationUseCase_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public GetStationUseCase get() {
    // Every call builds a new GetStationUseCase; whether they share one repository depends on what
    // the provider returns.
    return newInstance(stationRepositoryProvider.get());
  }

  public static GetStationUseCase_Factory create(
      Provider<StationRepository> stationRepositoryProvider) {
    return new GetStationUseCase_Factory(stationRepositoryProvider);
  }

  public static GetStationUseCase newInstance(StationRepository stationRepository) {
    return new GetStationUseCase(stationRepository);
  }
}

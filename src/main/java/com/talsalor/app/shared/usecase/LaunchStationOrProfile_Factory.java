/*
 * Supplies LaunchStationOrProfile with the station service, the two player objects and the station
 * builder. The constructor and create() only capture the four providers; values are fetched in
 * get(), one per provider per call, and forwarded to newInstance in declaration order. Each get()
 * therefore yields a separate LaunchStationOrProfile, while whether its collaborators are shared
 * depends on what the providers return.
 */
package com.talsalor.app.shared.usecase;

import com.talsalor.app.player.StationPlayer;
import com.talsalor.app.player.TalsalorPlayer;
import com.talsalor.app.station.active.service.StationService;
import com.talsalor.app.station.active.usecase.StationBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires four station dependencies into LaunchStationOrProfile. TalsalorPlayer and StationPlayer
 * are separate types with their own providers, so each is bound independently.
 */
public final class LaunchStationOrProfile_Factory implements Factory<LaunchStationOrProfile> {
  private final Provider<StationService> stationServiceProvider;

  private final Provider<TalsalorPlayer> talsalorPlayerProvider;

  private final Provider<StationPlayer> stationPlayerProvider;

  private final Provider<StationBuilder> stationBuilderProvider;

  public LaunchStationOrProfile_Factory(Provider<StationService> stationServiceProvider,
      Provider<TalsalorPlayer> talsalorPlayerProvider,
      Provider<StationPlayer> stationPlayerProvider,
      Provider<StationBuilder> stationBuilderProvider) {
    this.stationServiceProvider = stationServiceProvider;
    this.talsalorPlayerProvider = talsalorPlayerProvider;
    this.stationPlayerProvider = stationPlayerProvider;
    this.stationBuilderProvider = stationBuilderProvider;
  }

  @Override
  public LaunchStationOrProfile get() {
    // Arguments are evaluated left to right, so the providers run in the order service, Talsalor
    // player, station player, builder; an exception from one skips the rest.
    return newInstance(stationServiceProvider.get(), talsalorPlayerProvider.get(), stationPlayerProvider.get(), stationBuilderProvider.get());
  }

  public static LaunchStationOrProfile_Factory create(
      Provider<StationService> stationServiceProvider,
      Provider<TalsalorPlayer> talsalorPlayerProvider,
      Provider<StationPlayer> stationPlayerProvider,
      Provider<StationBuilder> stationBuilderProvider) {
    return new LaunchStationOrProfile_Factory(stationServiceProvider, talsalorPlayerProvider, stationPlayerProvider, stationBuilderProvider);
  }

  /**
   * Lets callers that already hold all four objects build the use case without any providers.
   */
  public static LaunchStationOrProfile newInstance(StationService stationService,
      TalsalorPlayer talsalorPlayer, StationPlayer stationPlayer,
      StationBuilder stationBuilder) {
    return new LaunchStationOrProfile(stationService, talsalorPlayer, stationPlayer, stationBuilder);
  }
}

/*
 * Supplies ExitStationUseCase instances to Dagger from four providers: the active live content use
 * case, the exit live content use case, the station repository and the station event subscription
 * use case. create and the constructor only capture the providers. get resolves all four at call
 * time and forwards them to newInstance, which runs the ExitStationUseCase constructor. The layout
 * matches the channel exit factory, but the argument order differs, so the two cannot be swapped.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.live_content.use_case.ExitLiveContentUseCase;
import com.talsalor.app.socket.usecase.SubscribeToStationEventsUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.repo.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExitStationUseCase_Factory implements Factory<ExitStationUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  private final Provider<SubscribeToStationEventsUseCase> subscribeToStationEventsUseCaseProvider;

  /**
   * Keeps the providers as given; none is called here, so dependencies that are not ready yet do
   * not block creating the factory.
   */
  public ExitStationUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider,
      Provider<StationRepository> stationRepositoryProvider,
      Provider<SubscribeToStationEventsUseCase> subscribeToStationEventsUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.exitLiveContentUseCaseProvider = exitLiveContentUseCaseProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.subscribeToStationEventsUseCaseProvider = subscribeToStationEventsUseCaseProvider;
  }

  @Override
  public ExitStationUseCase get() {
    // Providers are called left to right; if one throws, the later ones are never queried and no
    // ExitStationUseCase is created.
    return newInstance(activeLiveContentUseCaseProvider.get(), exitLiveContentUseCaseProvider.get(), stationRepositoryProvider.get(), subscribeToStationEventsUseCaseProvider.get());
  }

  public static ExitStationUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider,
      Provider<StationRepository> stationRepositoryProvider,
      Provider<SubscribeToStationEventsUseCase> subscribeToStationEventsUseCaseProvider) {
    return new ExitStationUseCase_Factory(activeLiveContentUseCaseProvider, exitLiveContentUseCaseProvider, stationRepositoryProvider, subscribeToStationEventsUseCaseProvider);
  }

  /**
   * The order here is active content, exit content, repository, then subscription, and it must
   * match both the ExitStationUseCase constructor and the call in get.
   */
  public static ExitStationUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      ExitLiveContentUseCase exitLiveContentUseCase, StationRepository stationRepository,
      SubscribeToStationEventsUseCase subscribeToStationEventsUseCase) {
    return new ExitStationUseCase(activeLiveContentUseCase, exitLiveContentUseCase, stationRepository, subscribeToStationEventsUseCase);
  }
}

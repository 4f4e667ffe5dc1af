/*
 * Builds ExitExistingLiveContentUseCase objects for dependency injection from three collaborators:
 * the active-live-content lookup, the channel-exit use case and the station-exit use case. get()
 * resolves all three from their providers right away and passes them through newInstance to the
 * constructor, so every call returns a new object. create() and newInstance() expose the same
 * wiring statically.
 */
package com.talsalor.app.livecontent.usecase;

import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.ExitChannelUseCase;
import com.talsalor.app.station.usecase.ExitStationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitExistingLiveContentUseCase_Factory implements Factory<ExitExistingLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ExitChannelUseCase> exitChannelUseCaseProvider;

  private final Provider<ExitStationUseCase> exitStationUseCaseProvider;

  public ExitExistingLiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitChannelUseCase> exitChannelUseCaseProvider,
      Provider<ExitStationUseCase> exitStationUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.exitChannelUseCaseProvider = exitChannelUseCaseProvider;
    this.exitStationUseCaseProvider = exitStationUseCaseProvider;
  }

  @Override
  public ExitExistingLiveContentUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in constructor order:
    // active content, then channel exit, then station exit; an exception from one skips the ones
    // after it.
    return newInstance(activeLiveContentUseCaseProvider.get(), exitChannelUseCaseProvider.get(), exitStationUseCaseProvider.get());
  }

  public static ExitExistingLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitChannelUseCase> exitChannelUseCaseProvider,
      Provider<ExitStationUseCase> exitStationUseCaseProvider) {
    return new ExitExistingLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, exitChannelUseCaseProvider, exitStationUseCaseProvider);
  }

  /**
   * No provider lookup or null check happens here; the three arguments are forwarded to the
   * constructor in the same order.
   */
  public static ExitExistingLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ExitChannelUseCase exitChannelUseCase,
      ExitStationUseCase exitStationUseCase) {
    return new ExitExistingLiveContentUseCase(activeLiveContentUseCase, exitChannelUseCase, exitStationUseCase);
  }
}

/*
 * Produces a StationRequestRepo for any input type, built from an ActiveLiveContentUseCase taken
 * from the provider on each get().
 */
package com.talsalor.app.requesttrack.usecase;

import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Input type parameter serves only to type the result; nothing in the factory depends on it,
 * so one factory shape serves StationRequestRepo<MusicServiceTrack> as well as any other
 * specialisation.
 */
public final class StationRequestRepo_Factory<Input> implements Factory<StationRequestRepo<Input>> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  public StationRequestRepo_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
  }

  @Override
  public StationRequestRepo<Input> get() {
    return newInstance(activeLiveContentUseCaseProvider.get());
  }

  public static <Input> StationRequestRepo_Factory<Input> create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    return new StationRequestRepo_Factory<Input>(activeLiveContentUseCaseProvider);
  }

  public static <Input> StationRequestRepo<Input> newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new StationRequestRepo<Input>(activeLiveContentUseCase);
  }
}

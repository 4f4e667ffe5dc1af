/*
 * Builds StationRequestUseCase objects of a chosen element type T for Dagger, resolving a
 * StationRequestRepo of the same T on each get and passing it to newInstance.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.requesttrack.usecase.StationRequestRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * T is erased at run time, so only the compiler ties the repository's type argument to the use
 * case's; create and newInstance infer T from their argument.
 */
public final class StationRequestUseCase_Factory<T> implements Factory<StationRequestUseCase<T>> {
  private final Provider<StationRequestRepo<T>> requestRepoProvider;

  public StationRequestUseCase_Factory(Provider<StationRequestRepo<T>> requestRepoProvider) {
    this.requestRepoProvider = requestRepoProvider;
  }

  @Override
  public StationRequestUseCase<T> get() {
    return newInstance(requestRepoProvider.get());
  }

  public static <T> StationRequestUseCase_Factory<T> create(
      Provider<StationRequestRepo<T>> requestRepoProvider) {
    return new StationRequestUseCase_Factory<T>(requestRepoProvider);
  }

  public static <T> StationRequestUseCase<T> newInstance(StationRequestRepo<T> requestRepo) {
    return new StationRequestUseCase<T>(requestRepo);
  }
}

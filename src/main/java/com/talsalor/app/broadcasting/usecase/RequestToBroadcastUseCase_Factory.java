/*
 * Builds RequestToBroadcastUseCase objects for the Dagger graph from three providers, one per
 * constructor argument. The graph calls create once to wrap the providers, then calls get whenever
 * it needs a use case. Each get reads every provider and passes the values to newInstance, which
 * calls the constructor. The factory keeps no instance, so get builds a new use case each time;
 * any reuse must come from whatever wraps this factory.
 */
package com.talsalor.app.broadcasting.usecase;

import com.talsalor.app.broadcasting.repo.RequestToBroadcastRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestToBroadcastUseCase_Factory implements Factory<RequestToBroadcastUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<RequestToBroadcastRepo> requestToBroadcastRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  public RequestToBroadcastUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<RequestToBroadcastRepo> requestToBroadcastRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.requestToBroadcastRepoProvider = requestToBroadcastRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
  }

  @Override
  public RequestToBroadcastUseCase get() {
    // Values are read in the constructor's order: live content, repository, snackbar. All three
    // have distinct types, so a swapped argument would not type-check.
    return newInstance(activeLiveContentUseCaseProvider.get(), requestToBroadcastRepoProvider.get(), snackbarUseCaseProvider.get());
  }

  public static RequestToBroadcastUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<RequestToBroadcastRepo> requestToBroadcastRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    return new RequestToBroadcastUseCase_Factory(activeLiveContentUseCaseProvider, requestToBroadcastRepoProvider, snackbarUseCaseProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved, so a use case can be
   * built without wrapping them in providers.
   */
  public static RequestToBroadcastUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      RequestToBroadcastRepo requestToBroadcastRepo, SnackbarUseCase snackbarUseCase) {
    return new RequestToBroadcastUseCase(activeLiveContentUseCase, requestToBroadcastRepo, snackbarUseCase);
  }
}

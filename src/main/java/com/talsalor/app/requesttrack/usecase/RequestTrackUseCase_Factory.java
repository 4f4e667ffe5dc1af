/*
 * Wires a RequestTrackUseCase from three collaborators: an ActiveLiveContentUseCase, a
 * SnackbarUseCase and a RequestTrackRepo. get() resolves the three providers left to right in that
 * order and passes the results to newInstance, which calls the use case constructor. create and
 * newInstance offer the same two entry points as the other factories.
 */
package com.talsalor.app.requesttrack.usecase;

import com.talsalor.app.requesttrack.repo.RequestTrackRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestTrackUseCase_Factory implements Factory<RequestTrackUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<RequestTrackRepo> requestTrackRepoProvider;

  public RequestTrackUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<RequestTrackRepo> requestTrackRepoProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.requestTrackRepoProvider = requestTrackRepoProvider;
  }

  @Override
  public RequestTrackUseCase get() {
    // Resolution order matters only through the providers' side effects: if one provider throws,
    // the ones after it are never asked.
    return newInstance(activeLiveContentUseCaseProvider.get(), snackbarUseCaseProvider.get(), requestTrackRepoProvider.get());
  }

  public static RequestTrackUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<RequestTrackRepo> requestTrackRepoProvider) {
    return new RequestTrackUseCase_Factory(activeLiveContentUseCaseProvider, snackbarUseCaseProvider, requestTrackRepoProvider);
  }

  /**
   * Values are forwarded by position, so the parameter order must follow the use case constructor.
   */
  public static RequestTrackUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, SnackbarUseCase snackbarUseCase,
      RequestTrackRepo requestTrackRepo) {
    return new RequestTrackUseCase(activeLiveContentUseCase, snackbarUseCase, requestTrackRepo);
  }
}

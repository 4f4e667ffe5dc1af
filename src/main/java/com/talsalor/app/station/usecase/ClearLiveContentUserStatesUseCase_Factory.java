/*
 * Builds ClearLiveContentUserStatesUseCase objects for Dagger from two providers, one for
 * RequestToBroadcastUseCase and one for RequestTrackUseCase. create wraps the providers in a
 * factory, and get resolves both when it is called and hands the results to newInstance, which
 * calls the constructor. Callers that already hold both dependencies can call newInstance directly
 * and skip the providers.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase;
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearLiveContentUserStatesUseCase_Factory implements Factory<ClearLiveContentUserStatesUseCase> {
  private final Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider;

  private final Provider<RequestTrackUseCase> requestTrackUseCaseProvider;

  public ClearLiveContentUserStatesUseCase_Factory(
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider) {
    this.requestToBroadcastUseCaseProvider = requestToBroadcastUseCaseProvider;
    this.requestTrackUseCaseProvider = requestTrackUseCaseProvider;
  }

  @Override
  public ClearLiveContentUserStatesUseCase get() {
    // Java evaluates arguments left to right, so the broadcast provider is queried before the
    // track provider; if either throws, no use case is built.
    return newInstance(requestToBroadcastUseCaseProvider.get(), requestTrackUseCaseProvider.get());
  }

  public static ClearLiveContentUserStatesUseCase_Factory create(
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider) {
    return new ClearLiveContentUserStatesUseCase_Factory(requestToBroadcastUseCaseProvider, requestTrackUseCaseProvider);
  }

  public static ClearLiveContentUserStatesUseCase newInstance(
      RequestToBroadcastUseCase requestToBroadcastUseCase, RequestTrackUseCase requestTrackUseCase) {
    return new ClearLiveContentUserStatesUseCase(requestToBroadcastUseCase, requestTrackUseCase);
  }
}

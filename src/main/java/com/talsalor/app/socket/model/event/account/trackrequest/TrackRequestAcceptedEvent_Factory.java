/*
 * Builds TrackRequestAcceptedEvent objects and hands each event a Dagger Lazy wrapper instead of
 * the use case itself, so the RequestTrackUseCase is obtained only when the event first asks for
 * it.
 */
package com.talsalor.app.socket.model.event.account.trackrequest;

import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackRequestAcceptedEvent_Factory implements Factory<TrackRequestAcceptedEvent> {
  private final Provider<RequestTrackUseCase> requestTrackUseCaseProvider;

  public TrackRequestAcceptedEvent_Factory(
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider) {
    this.requestTrackUseCaseProvider = requestTrackUseCaseProvider;
  }

  @Override
  public TrackRequestAcceptedEvent get() {
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy fetches the use case
    // and later gets return that same instance. Each event gets its own new wrapper.
    return newInstance(DoubleCheck.lazy(requestTrackUseCaseProvider));
  }

  public static TrackRequestAcceptedEvent_Factory create(
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider) {
    return new TrackRequestAcceptedEvent_Factory(requestTrackUseCaseProvider);
  }

  public static TrackRequestAcceptedEvent newInstance(
      Lazy<RequestTrackUseCase> requestTrackUseCase) {
    return new TrackRequestAcceptedEvent(requestTrackUseCase);
  }
}

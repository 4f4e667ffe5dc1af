/*
 * Builds SubscribeToStreamingPartyEventsUseCase objects by asking two Dagger providers, one for
 * StreamingPartyEventsSubscriber and one for StreamingPartyRepo, and passing both to the
 * constructor. Nothing is set after construction, so newInstance() alone yields a complete object.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.station.StreamingPartyEventsSubscriber;
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToStreamingPartyEventsUseCase_Factory implements Factory<SubscribeToStreamingPartyEventsUseCase> {
  private final Provider<StreamingPartyEventsSubscriber> streamingPartyEventsSubscriberProvider;

  private final Provider<StreamingPartyRepo> streamingPartyRepoProvider;

  public SubscribeToStreamingPartyEventsUseCase_Factory(
      Provider<StreamingPartyEventsSubscriber> streamingPartyEventsSubscriberProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    this.streamingPartyEventsSubscriberProvider = streamingPartyEventsSubscriberProvider;
    this.streamingPartyRepoProvider = streamingPartyRepoProvider;
  }

  @Override
  public SubscribeToStreamingPartyEventsUseCase get() {
    // The subscriber provider is called before the repo provider on every call, so each get()
    // receives whatever instances those bindings yield at that moment.
    return newInstance(streamingPartyEventsSubscriberProvider.get(), streamingPartyRepoProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is obtained until get().
   */
  public static SubscribeToStreamingPartyEventsUseCase_Factory create(
      Provider<StreamingPartyEventsSubscriber> streamingPartyEventsSubscriberProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    return new SubscribeToStreamingPartyEventsUseCase_Factory(streamingPartyEventsSubscriberProvider, streamingPartyRepoProvider);
  }

  public static SubscribeToStreamingPartyEventsUseCase newInstance(
      StreamingPartyEventsSubscriber streamingPartyEventsSubscriber,
      StreamingPartyRepo streamingPartyRepo) {
    return new SubscribeToStreamingPartyEventsUseCase(streamingPartyEventsSubscriber, streamingPartyRepo);
  }
}

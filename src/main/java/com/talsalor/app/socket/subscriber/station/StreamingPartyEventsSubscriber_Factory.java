/*
 * Builds a StreamingPartyEventsSubscriber in two stages. get() first obtains the ended, goal-met
 * and updated event objects and passes them to the constructor through newInstance. It then sets
 * the five shared dependencies through the static helpers of EventsBaseSubscriber_MembersInjector.
 * The factory keeps only its eight providers, holds no built instance, and returns a fresh
 * subscriber from every get() call.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyEndedEvent;
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyGoalMetEvent;
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyUpdatedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyEventsSubscriber_Factory implements Factory<StreamingPartyEventsSubscriber> {
  /**
   * The first three providers feed constructor arguments; the other five feed member injection
   * after construction.
   */
  private final Provider<StreamingPartyEndedEvent> streamingPartyEndedEventProvider;

  private final Provider<StreamingPartyGoalMetEvent> streamingPartyGoalMetEventProvider;

  private final Provider<StreamingPartyUpdatedEvent> streamingPartyUpdatedEventProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public StreamingPartyEventsSubscriber_Factory(
      Provider<StreamingPartyEndedEvent> streamingPartyEndedEventProvider,
      Provider<StreamingPartyGoalMetEvent> streamingPartyGoalMetEventProvider,
      Provider<StreamingPartyUpdatedEvent> streamingPartyUpdatedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.streamingPartyEndedEventProvider = streamingPartyEndedEventProvider;
    this.streamingPartyGoalMetEventProvider = streamingPartyGoalMetEventProvider;
    this.streamingPartyUpdatedEventProvider = streamingPartyUpdatedEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public StreamingPartyEventsSubscriber get() {
    // Member injection runs only after the constructor returns, so the constructor cannot rely on
    // this factory having set the socket connection, local flows, environment, Moshi or
    // repository.
    StreamingPartyEventsSubscriber instance = newInstance(streamingPartyEndedEventProvider.get(), streamingPartyGoalMetEventProvider.get(), streamingPartyUpdatedEventProvider.get());
    // Same order as the members injector: socket connection, local flows, environment, Moshi,
    // repository. If a provider throws part way, the instance is left half injected and is never
    // returned.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The caller receives the fully injected instance; nothing is cached, so two get() calls yield
    // two distinct subscribers.
    return instance;
  }

  /**
   * Mirrors the constructor argument for argument; every provider has a distinct type parameter,
   * so passing them in the wrong order fails to compile instead of silently miswiring.
   */
  public static StreamingPartyEventsSubscriber_Factory create(
      Provider<StreamingPartyEndedEvent> streamingPartyEndedEventProvider,
      Provider<StreamingPartyGoalMetEvent> streamingPartyGoalMetEventProvider,
      Provider<StreamingPartyUpdatedEvent> streamingPartyUpdatedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new StreamingPartyEventsSubscriber_Factory(streamingPartyEndedEventProvider, streamingPartyGoalMetEventProvider, streamingPartyUpdatedEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Calls the constructor only and skips member injection, so a subscriber made here has none of
   * the five shared dependencies set by this method; the members injector in this package performs
   * that step.
   */
  public static StreamingPartyEventsSubscriber newInstance(
      StreamingPartyEndedEvent streamingPartyEndedEvent,
      StreamingPartyGoalMetEvent streamingPartyGoalMetEvent,
      StreamingPartyUpdatedEvent streamingPartyUpdatedEvent) {
    return new StreamingPartyEventsSubscriber(streamingPartyEndedEvent, streamingPartyGoalMetEvent, streamingPartyUpdatedEvent);
  }
}

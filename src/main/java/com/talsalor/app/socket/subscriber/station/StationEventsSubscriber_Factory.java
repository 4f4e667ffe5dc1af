/*
 * Builds a StationEventsSubscriber by passing one release party started event to its constructor.
 * It then sets the five socket-related base members through EventsBaseSubscriber_MembersInjector.
 * Its shape matches ReleasePartyEventsSubscriber_Factory, with a single event argument in place of
 * seven. The six providers are stored at construction and read only in get(), and create forwards
 * them unchanged.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a `StationEventsSubscriber` from the release party started event
 * provider and then injects the members of its base subscriber.
 */
public final class StationEventsSubscriber_Factory implements Factory<StationEventsSubscriber> {
  /**
   * This is the only provider used as a constructor argument; the other five feed member
   * injection.
   */
  private final Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Only stores references, so no provider is read until get().
   */
  public StationEventsSubscriber_Factory(
      Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.releasePartyStartEventProvider = releasePartyStartEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public StationEventsSubscriber get() {
    // Each get() reads the event provider once and builds a new subscriber, so the constructor
    // receives the event while the base members are still unset.
    StationEventsSubscriber instance = newInstance(releasePartyStartEventProvider.get());
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The instance is returned only after the tracking repository, the last of the five base
    // members, is set.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  public static StationEventsSubscriber_Factory create(
      Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new StationEventsSubscriber_Factory(releasePartyStartEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Constructs the subscriber from an already resolved event without any member injection, so a
   * caller using it directly must supply the five base members separately.
   */
  public static StationEventsSubscriber newInstance(
      ReleasePartyStartedEvent releasePartyStartEvent) {
    return new StationEventsSubscriber(releasePartyStartEvent);
  }
}

/*
 * Sets the five base subscriber dependencies on a ReleasePartyEventsSubscriber that already
 * exists. It makes the same EventsBaseSubscriber_MembersInjector calls, in the same order, that
 * ReleasePartyEventsSubscriber_Factory.get() makes after construction. It carries no event
 * providers, because those are constructor arguments and cannot be supplied to an object that is
 * already built.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that fills the base subscriber members of a `ReleasePartyEventsSubscriber`.
 */
public final class ReleasePartyEventsSubscriber_MembersInjector implements MembersInjector<ReleasePartyEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public ReleasePartyEventsSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    // Providers are only stored here; none is read until injectMembers runs.
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface,
   * forwarding the five providers unchanged to the constructor.
   */
  public static MembersInjector<ReleasePartyEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new ReleasePartyEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(ReleasePartyEventsSubscriber instance) {
    // Each call reads all five providers again and passes their values to the base injector;
    // nothing here checks whether the instance was already injected.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
  }
}

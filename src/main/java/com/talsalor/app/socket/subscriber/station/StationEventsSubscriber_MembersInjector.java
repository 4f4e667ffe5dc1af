/*
 * Fills in the five dependencies of a StationEventsSubscriber that has already been constructed.
 * The providers given to create or the constructor are stored. injectMembers takes one value from
 * each provider and hands it to the matching static helper of
 * EventsBaseSubscriber_MembersInjector. The class keeps no state besides the providers, so one
 * injector can serve any number of instances.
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

public final class StationEventsSubscriber_MembersInjector implements MembersInjector<StationEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public StationEventsSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor; it does
   * nothing beyond calling it.
   */
  public static MembersInjector<StationEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new StationEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider,
        environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(StationEventsSubscriber instance) {
    // get() is called again on every injectMembers call, so whether several instances share one
    // object depends on how each provider is bound. The five steps run in a fixed order, and if a
    // provider throws, the fields set before it stay set while the later ones are left untouched.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
  }
}

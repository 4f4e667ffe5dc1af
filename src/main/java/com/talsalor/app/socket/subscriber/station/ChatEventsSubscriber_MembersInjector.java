/*
 * Sets the five inherited members of an existing ChatEventsSubscriber by calling the
 * EventsBaseSubscriber_MembersInjector helpers with one value from each provider. It follows the
 * same order that ChatEventsSubscriber_Factory uses after construction. The three chat event
 * objects are constructor arguments only and are not touched here.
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

public final class ChatEventsSubscriber_MembersInjector implements MembersInjector<ChatEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public ChatEventsSubscriber_MembersInjector(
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
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public static MembersInjector<ChatEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new ChatEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatEventsSubscriber instance) {
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The last step, because ChatEventsSubscriber has no field of its own to inject.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
  }
}

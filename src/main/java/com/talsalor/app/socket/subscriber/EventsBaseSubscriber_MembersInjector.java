/*
 * Holds the field setters for the five dependencies of EventsBaseSubscriber and an injector that
 * applies all of them. The static inject methods are the shared path: every subscriber factory and
 * injector in this document calls them instead of assigning the fields itself. Each setter is a
 * plain assignment with no check, so a null value is stored as given.
 */
package com.talsalor.app.socket.subscriber;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.module.StationSockets;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class EventsBaseSubscriber_MembersInjector implements MembersInjector<EventsBaseSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public EventsBaseSubscriber_MembersInjector(Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  public static MembersInjector<EventsBaseSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new EventsBaseSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(EventsBaseSubscriber instance) {
    injectSocketConnection(instance, socketConnectionProvider.get());
    injectLocalFlows(instance, localFlowsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.EventsBaseSubscriber.socketConnection")
  public static void injectSocketConnection(EventsBaseSubscriber instance,
      SocketConnection socketConnection) {
    // Assigning directly means the field must stay visible from this package; making it private
    // would break this line and every caller of the setter.
    instance.socketConnection = socketConnection;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.EventsBaseSubscriber.localFlows")
  public static void injectLocalFlows(EventsBaseSubscriber instance, SocketLocalFlows localFlows) {
    instance.localFlows = localFlows;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.EventsBaseSubscriber.environment")
  public static void injectEnvironment(EventsBaseSubscriber instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.EventsBaseSubscriber.moshi")
  public static void injectMoshi(EventsBaseSubscriber instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * The StationSockets qualifier ties this field to that binding of
   * TrackConnectedSocketsRepository, while account subscribers receive a second repository under
   * UserSockets through their own setter.
   */
  @StationSockets
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.EventsBaseSubscriber.trackConnectedSocketsRepository")
  public static void injectTrackConnectedSocketsRepository(EventsBaseSubscriber instance,
      TrackConnectedSocketsRepository trackConnectedSocketsRepository) {
    instance.trackConnectedSocketsRepository = trackConnectedSocketsRepository;
  }
}

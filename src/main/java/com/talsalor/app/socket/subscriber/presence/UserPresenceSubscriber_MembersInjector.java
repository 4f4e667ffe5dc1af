/*
 * Fills the injectable members of a UserPresenceSubscriber that already exists and never calls its
 * constructor, so the UserPresenceEvent plays no part here. injectMembers first runs the five
 * base-class helpers from EventsBaseSubscriber_MembersInjector and then this class's own static
 * injector. Every call draws one value from each of the six providers. The static injector is also
 * called by UserPresenceSubscriber_Factory.get(), so the two share one way of setting the subclass
 * field.
 */
package com.talsalor.app.socket.subscriber.presence;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.module.UserSockets;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class UserPresenceSubscriber_MembersInjector implements MembersInjector<UserPresenceSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the inherited repository member through the base-class helper.
   */
  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Supplies the subclass field through injectTrackConnectedSocketsRepository below. Its position
   * after the first repository provider must stay the same in create and in the constructor, or
   * the two fields would receive each other's repository.
   */
  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider2;

  public UserPresenceSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider2) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.trackConnectedSocketsRepositoryProvider2 = trackConnectedSocketsRepositoryProvider2;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<UserPresenceSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider2) {
    return new UserPresenceSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, trackConnectedSocketsRepositoryProvider2);
  }

  @Override
  public void injectMembers(UserPresenceSubscriber instance) {
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Runs last, after the inherited members, through the static method below.
    injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider2.get());
  }

  @UserSockets
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.presence.UserPresenceSubscriber.trackConnectedSocketsRepository")
  public static void injectTrackConnectedSocketsRepository(UserPresenceSubscriber instance,
      TrackConnectedSocketsRepository trackConnectedSocketsRepository) {
    instance.trackConnectedSocketsRepository = trackConnectedSocketsRepository;
  }
}

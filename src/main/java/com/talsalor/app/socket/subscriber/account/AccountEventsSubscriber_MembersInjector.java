/*
 * Fills the six injected fields of an AccountEventsSubscriber that already exists. It forwards
 * five values to EventsBaseSubscriber_MembersInjector and the sixth to
 * AccountEventsBaseSubscriber_MembersInjector. This is the same sequence
 * AccountEventsSubscriber_Factory.get() runs after construction. It declares no setter of its own,
 * because every field it fills is written by a superclass injector.
 */
package com.talsalor.app.socket.subscriber.account;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountEventsSubscriber_MembersInjector implements MembersInjector<AccountEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * A second provider of the same type; its position in the constructor and create is what routes
   * its value to the user-socket field.
   */
  private final Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider;

  public AccountEventsSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.userTrackConnectedSocketsRepositoryProvider = userTrackConnectedSocketsRepositoryProvider;
  }

  public static MembersInjector<AccountEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    return new AccountEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, userTrackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountEventsSubscriber instance) {
    // Base-class setters come first, matching the order in the factory's get().
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // Through the base-class setter, this value lands in EventsBaseSubscriber's repository field
    // under the StationSockets binding.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Goes through the account base injector, whose parameter type selects
    // AccountEventsBaseSubscriber's own field; sending both repositories through the same setter
    // would write one field twice and leave the other unset.
    AccountEventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, userTrackConnectedSocketsRepositoryProvider.get());
  }
}

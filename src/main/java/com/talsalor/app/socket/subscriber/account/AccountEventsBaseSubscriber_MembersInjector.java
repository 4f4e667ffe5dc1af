/*
 * Injects the fields of AccountEventsBaseSubscriber: the five base-class dependencies plus a
 * second TrackConnectedSocketsRepository. The first five values go through the setters of
 * EventsBaseSubscriber_MembersInjector and the last through this class's own setter. As a result
 * the subscriber is given one repository per qualifier.
 */
package com.talsalor.app.socket.subscriber.account;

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

public final class AccountEventsBaseSubscriber_MembersInjector implements MembersInjector<AccountEventsBaseSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Supplies the UserSockets repository; it has the same type as the provider above, so the two
   * are told apart only by their position in the constructor and create.
   */
  private final Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider;

  /**
   * Argument order is the only thing that keeps the two repository providers apart; swapping them
   * still compiles but puts each repository into the other field.
   */
  public AccountEventsBaseSubscriber_MembersInjector(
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

  public static MembersInjector<AccountEventsBaseSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    return new AccountEventsBaseSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, userTrackConnectedSocketsRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountEventsBaseSubscriber instance) {
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // Because the instance is passed as an EventsBaseSubscriber, this call writes the base class's
    // repository field.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The field name is the same, but the parameter type here is AccountEventsBaseSubscriber, and
    // Java resolves field access by static type, so this write goes to the field the annotation
    // below records on AccountEventsBaseSubscriber.
    injectTrackConnectedSocketsRepository(instance, userTrackConnectedSocketsRepositoryProvider.get());
  }

  /**
   * The UserSockets qualifier selects the user-socket binding for this field, as opposed to the
   * StationSockets value set through the base injector.
   */
  @UserSockets
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.account.AccountEventsBaseSubscriber.trackConnectedSocketsRepository")
  public static void injectTrackConnectedSocketsRepository(
      AccountEventsBaseSubscriber instance,
      TrackConnectedSocketsRepository trackConnectedSocketsRepository) {
    instance.trackConnectedSocketsRepository = trackConnectedSocketsRepository;
  }
}

/*
 * Builds AccountEventsSubscriber objects: eight event dependencies go to the constructor, then six
 * more values are written into fields. get() calls newInstance with the eight event values and
 * applies the five EventsBaseSubscriber setters. Finally it sets the user-socket repository
 * through AccountEventsBaseSubscriber_MembersInjector. The provider fields are assigned once in
 * the constructor and read on every get(), and create and the constructor take the same fourteen
 * providers in the same order.
 */
package com.talsalor.app.socket.subscriber.account;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.account.allaccess.AllAccessGrantedAccountEvent;
import com.talsalor.app.socket.model.event.account.allaccess.AllAccessTotalStreakDaysIncremented;
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteCanceledEvent;
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteExpiredEvent;
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteReceivedEvent;
import com.talsalor.app.socket.model.event.account.release_party.ReleasePartyReceiptGeneratedEvent;
import com.talsalor.app.socket.model.event.account.trackrequest.TrackRequestAcceptedEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterAllowedUnmute;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountEventsSubscriber_Factory implements Factory<AccountEventsSubscriber> {
  /**
   * The eight providers from here through releasePartyReceiptGeneratedEventProvider are
   * constructor arguments for the subscriber, and their order matches the parameters of
   * newInstance.
   */
  private final Provider<BroadcasterAllowedUnmute> broadcasterAllowedUnmuteProvider;

  private final Provider<BroadcastInviteCanceledEvent> broadcastInviteCanceledEventProvider;

  private final Provider<BroadcastInviteExpiredEvent> broadcastInviteExpiredEventProvider;

  private final Provider<BroadcastInviteReceivedEvent> broadcastInviteReceivedEventProvider;

  private final Provider<TrackRequestAcceptedEvent> trackRequestAcceptedEventProvider;

  private final Provider<AllAccessTotalStreakDaysIncremented> allAccessTotalStreakDaysIncrementedProvider;

  private final Provider<AllAccessGrantedAccountEvent> allAccessGrantedAccountEventProvider;

  private final Provider<ReleasePartyReceiptGeneratedEvent> releasePartyReceiptGeneratedEventProvider;

  /**
   * From here on, the providers feed fields after construction rather than the constructor.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Same type as trackConnectedSocketsRepositoryProvider; only its position tells it apart, and
   * its value ends up in the repository field of AccountEventsBaseSubscriber.
   */
  private final Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider;

  /**
   * Takes fourteen providers; because the last two share a type, a caller that swaps them still
   * compiles but crosses the station and user repositories.
   */
  public AccountEventsSubscriber_Factory(
      Provider<BroadcasterAllowedUnmute> broadcasterAllowedUnmuteProvider,
      Provider<BroadcastInviteCanceledEvent> broadcastInviteCanceledEventProvider,
      Provider<BroadcastInviteExpiredEvent> broadcastInviteExpiredEventProvider,
      Provider<BroadcastInviteReceivedEvent> broadcastInviteReceivedEventProvider,
      Provider<TrackRequestAcceptedEvent> trackRequestAcceptedEventProvider,
      Provider<AllAccessTotalStreakDaysIncremented> allAccessTotalStreakDaysIncrementedProvider,
      Provider<AllAccessGrantedAccountEvent> allAccessGrantedAccountEventProvider,
      Provider<ReleasePartyReceiptGeneratedEvent> releasePartyReceiptGeneratedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    this.broadcasterAllowedUnmuteProvider = broadcasterAllowedUnmuteProvider;
    this.broadcastInviteCanceledEventProvider = broadcastInviteCanceledEventProvider;
    this.broadcastInviteExpiredEventProvider = broadcastInviteExpiredEventProvider;
    this.broadcastInviteReceivedEventProvider = broadcastInviteReceivedEventProvider;
    this.trackRequestAcceptedEventProvider = trackRequestAcceptedEventProvider;
    this.allAccessTotalStreakDaysIncrementedProvider = allAccessTotalStreakDaysIncrementedProvider;
    this.allAccessGrantedAccountEventProvider = allAccessGrantedAccountEventProvider;
    this.releasePartyReceiptGeneratedEventProvider = releasePartyReceiptGeneratedEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.userTrackConnectedSocketsRepositoryProvider = userTrackConnectedSocketsRepositoryProvider;
  }

  @Override
  public AccountEventsSubscriber get() {
    // Java evaluates arguments left to right, so the eight event providers are queried in this
    // order; none of the injected fields below is set while the constructor runs.
    AccountEventsSubscriber instance = newInstance(broadcasterAllowedUnmuteProvider.get(), broadcastInviteCanceledEventProvider.get(), broadcastInviteExpiredEventProvider.get(), broadcastInviteReceivedEventProvider.get(), trackRequestAcceptedEventProvider.get(), allAccessTotalStreakDaysIncrementedProvider.get(), allAccessGrantedAccountEventProvider.get(), releasePartyReceiptGeneratedEventProvider.get());
    // The shared base-class setters fill the five fields every event subscriber here receives.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // Typed as EventsBaseSubscriber, this write reaches the base class's repository field, which
    // is bound under StationSockets.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Runs last and writes the AccountEventsBaseSubscriber repository field from the UserSockets
    // binding, so the subscriber can hold two repositories of the same type.
    AccountEventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, userTrackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same fourteen-slot order.
   */
  public static AccountEventsSubscriber_Factory create(
      Provider<BroadcasterAllowedUnmute> broadcasterAllowedUnmuteProvider,
      Provider<BroadcastInviteCanceledEvent> broadcastInviteCanceledEventProvider,
      Provider<BroadcastInviteExpiredEvent> broadcastInviteExpiredEventProvider,
      Provider<BroadcastInviteReceivedEvent> broadcastInviteReceivedEventProvider,
      Provider<TrackRequestAcceptedEvent> trackRequestAcceptedEventProvider,
      Provider<AllAccessTotalStreakDaysIncremented> allAccessTotalStreakDaysIncrementedProvider,
      Provider<AllAccessGrantedAccountEvent> allAccessGrantedAccountEventProvider,
      Provider<ReleasePartyReceiptGeneratedEvent> releasePartyReceiptGeneratedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    return new AccountEventsSubscriber_Factory(broadcasterAllowedUnmuteProvider, broadcastInviteCanceledEventProvider, broadcastInviteExpiredEventProvider, broadcastInviteReceivedEventProvider, trackRequestAcceptedEventProvider, allAccessTotalStreakDaysIncrementedProvider, allAccessGrantedAccountEventProvider, releasePartyReceiptGeneratedEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, userTrackConnectedSocketsRepositoryProvider);
  }

  /**
   * Only constructs the object; none of the six injected fields is written, so a caller using this
   * directly must follow it with AccountEventsSubscriber_MembersInjector or the same setters.
   */
  public static AccountEventsSubscriber newInstance(
      BroadcasterAllowedUnmute broadcasterAllowedUnmute,
      BroadcastInviteCanceledEvent broadcastInviteCanceledEvent,
      BroadcastInviteExpiredEvent broadcastInviteExpiredEvent,
      BroadcastInviteReceivedEvent broadcastInviteReceivedEvent,
      TrackRequestAcceptedEvent trackRequestAcceptedEvent,
      AllAccessTotalStreakDaysIncremented allAccessTotalStreakDaysIncremented,
      AllAccessGrantedAccountEvent allAccessGrantedAccountEvent,
      ReleasePartyReceiptGeneratedEvent releasePartyReceiptGeneratedEvent) {
    // The parameter order is passed through unchanged, so reordering the subscriber's constructor
    // requires the same change here and in get().
    return new AccountEventsSubscriber(broadcasterAllowedUnmute, broadcastInviteCanceledEvent, broadcastInviteExpiredEvent, broadcastInviteReceivedEvent, trackRequestAcceptedEvent, allAccessTotalStreakDaysIncremented, allAccessGrantedAccountEvent, releasePartyReceiptGeneratedEvent);
  }
}

/*
 * Builds ListenerCountEventSubscriber objects for Dagger. Unlike the single-event subscribers in
 * this package, its constructor takes three event objects (listener, guest and online-member
 * counts), each from its own provider. get passes them to newInstance in that fixed order and then
 * sets the five inherited base-subscriber fields through EventsBaseSubscriber_MembersInjector. All
 * eight providers are kept from construction and queried on every get call.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.listener.GuestCountEvent;
import com.talsalor.app.socket.model.event.listener.ListenerCountEvent;
import com.talsalor.app.socket.model.event.listener.OnlineMemberCountEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerCountEventSubscriber_Factory implements Factory<ListenerCountEventSubscriber> {
  /**
   * The three event providers feed the constructor. Their order here matches the parameter order
   * of both newInstance and the subscriber constructor.
   */
  private final Provider<ListenerCountEvent> listenerCountEventProvider;

  private final Provider<GuestCountEvent> guestCountEventProvider;

  private final Provider<OnlineMemberCountEvent> onlineMemberCountEventProvider;

  /**
   * The remaining five providers match the other subscriber factories in type and order, because
   * they all target the same base-class fields.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public ListenerCountEventSubscriber_Factory(
      Provider<ListenerCountEvent> listenerCountEventProvider,
      Provider<GuestCountEvent> guestCountEventProvider,
      Provider<OnlineMemberCountEvent> onlineMemberCountEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.listenerCountEventProvider = listenerCountEventProvider;
    this.guestCountEventProvider = guestCountEventProvider;
    this.onlineMemberCountEventProvider = onlineMemberCountEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  /**
   * Creates a fresh subscriber per call. Java evaluates the three provider calls left to right as
   * arguments, so listener, guest and online-member events are fetched in that order. The five
   * base fields are then injected in the order ListenerCountEventSubscriber_MembersInjector also
   * uses.
   */
  @Override
  public ListenerCountEventSubscriber get() {
    ListenerCountEventSubscriber instance = newInstance(listenerCountEventProvider.get(), guestCountEventProvider.get(), onlineMemberCountEventProvider.get());
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the eight providers in constructor order and wraps them without
   * querying any.
   */
  public static ListenerCountEventSubscriber_Factory create(
      Provider<ListenerCountEvent> listenerCountEventProvider,
      Provider<GuestCountEvent> guestCountEventProvider,
      Provider<OnlineMemberCountEvent> onlineMemberCountEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new ListenerCountEventSubscriber_Factory(listenerCountEventProvider, guestCountEventProvider, onlineMemberCountEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Constructs the subscriber without member injection. The three parameters have distinct types,
   * so swapping two arguments fails to compile rather than silently mixing up the counts.
   */
  public static ListenerCountEventSubscriber newInstance(
      ListenerCountEvent listenerCountEvent, GuestCountEvent guestCountEvent,
      OnlineMemberCountEvent onlineMemberCountEvent) {
    return new ListenerCountEventSubscriber(listenerCountEvent, guestCountEvent, onlineMemberCountEvent);
  }
}

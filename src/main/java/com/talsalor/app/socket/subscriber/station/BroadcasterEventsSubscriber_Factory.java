/*
 * Builds BroadcasterEventsSubscriber objects for Dagger. get() resolves nine broadcast event
 * objects and passes them to the constructor, then sets the five inherited members (socket
 * connection, local flows, environment, Moshi and the repository) through
 * EventsBaseSubscriber_MembersInjector. The subscriber has no field of its own to inject, so one
 * TrackConnectedSocketsRepository provider is enough, unlike the presence factory. The constructor
 * only stores the providers; each get() resolves every provider once and returns a new object.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.broadcast.BroadcastEndEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcastModeChangedEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcastStartEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterAdded;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterMutedEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterRemoved;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterSuspended;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterUnmutedEvent;
import com.talsalor.app.socket.model.event.broadcast.BroadcasterUnsuspended;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterEventsSubscriber_Factory implements Factory<BroadcasterEventsSubscriber> {
  /**
   * The nine event providers, from here through broadcastEndEventProvider, feed the constructor
   * arguments in their declared order.
   */
  private final Provider<BroadcasterMutedEvent> broadcasterMutedEventProvider;

  private final Provider<BroadcasterUnmutedEvent> broadcasterUnmutedEventProvider;

  private final Provider<BroadcasterSuspended> broadcasterSuspendedProvider;

  private final Provider<BroadcasterUnsuspended> broadcasterUnsuspendedProvider;

  private final Provider<BroadcasterAdded> broadcasterAddedProvider;

  private final Provider<BroadcasterRemoved> broadcasterRemovedProvider;

  private final Provider<BroadcastModeChangedEvent> broadcastModeChangedEventProvider;

  private final Provider<BroadcastStartEvent> broadcastStartEventProvider;

  private final Provider<BroadcastEndEvent> broadcastEndEventProvider;

  /**
   * This provider and the four after it feed field injection once the constructor has returned.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The only repository provider here, used for the inherited member; no qualified second
   * repository is involved.
   */
  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Stores all fourteen providers without calling any of them. The parameter order must match
   * create, which passes its arguments straight through in the same order.
   */
  public BroadcasterEventsSubscriber_Factory(
      Provider<BroadcasterMutedEvent> broadcasterMutedEventProvider,
      Provider<BroadcasterUnmutedEvent> broadcasterUnmutedEventProvider,
      Provider<BroadcasterSuspended> broadcasterSuspendedProvider,
      Provider<BroadcasterUnsuspended> broadcasterUnsuspendedProvider,
      Provider<BroadcasterAdded> broadcasterAddedProvider,
      Provider<BroadcasterRemoved> broadcasterRemovedProvider,
      Provider<BroadcastModeChangedEvent> broadcastModeChangedEventProvider,
      Provider<BroadcastStartEvent> broadcastStartEventProvider,
      Provider<BroadcastEndEvent> broadcastEndEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.broadcasterMutedEventProvider = broadcasterMutedEventProvider;
    this.broadcasterUnmutedEventProvider = broadcasterUnmutedEventProvider;
    this.broadcasterSuspendedProvider = broadcasterSuspendedProvider;
    this.broadcasterUnsuspendedProvider = broadcasterUnsuspendedProvider;
    this.broadcasterAddedProvider = broadcasterAddedProvider;
    this.broadcasterRemovedProvider = broadcasterRemovedProvider;
    this.broadcastModeChangedEventProvider = broadcastModeChangedEventProvider;
    this.broadcastStartEventProvider = broadcastStartEventProvider;
    this.broadcastEndEventProvider = broadcastEndEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public BroadcasterEventsSubscriber get() {
    // Java evaluates these arguments left to right, so the event providers are queried in this
    // order: muted, unmuted, suspended, unsuspended, added, removed, mode changed, start, end. The
    // order matters only if a provider has side effects. Every event type is different, so a
    // misordered argument against newInstance's signature fails to compile instead of passing the
    // wrong object.
    BroadcasterEventsSubscriber instance = newInstance(broadcasterMutedEventProvider.get(), broadcasterUnmutedEventProvider.get(), broadcasterSuspendedProvider.get(), broadcasterUnsuspendedProvider.get(), broadcasterAddedProvider.get(), broadcasterRemovedProvider.get(), broadcastModeChangedEventProvider.get(), broadcastStartEventProvider.get(), broadcastEndEventProvider.get());
    // Field injection happens only after the constructor returns. The constructor therefore cannot
    // use the socket connection, local flows, environment, Moshi or the repository.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The last inherited member. Nothing subclass-specific is injected after it, so the object is
    // complete once this line runs.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static BroadcasterEventsSubscriber_Factory create(
      Provider<BroadcasterMutedEvent> broadcasterMutedEventProvider,
      Provider<BroadcasterUnmutedEvent> broadcasterUnmutedEventProvider,
      Provider<BroadcasterSuspended> broadcasterSuspendedProvider,
      Provider<BroadcasterUnsuspended> broadcasterUnsuspendedProvider,
      Provider<BroadcasterAdded> broadcasterAddedProvider,
      Provider<BroadcasterRemoved> broadcasterRemovedProvider,
      Provider<BroadcastModeChangedEvent> broadcastModeChangedEventProvider,
      Provider<BroadcastStartEvent> broadcastStartEventProvider,
      Provider<BroadcastEndEvent> broadcastEndEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new BroadcasterEventsSubscriber_Factory(broadcasterMutedEventProvider, broadcasterUnmutedEventProvider, broadcasterSuspendedProvider, broadcasterUnsuspendedProvider, broadcasterAddedProvider, broadcasterRemovedProvider, broadcastModeChangedEventProvider, broadcastStartEventProvider, broadcastEndEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Creates the object from its nine constructor arguments alone. An object built here needs
   * BroadcasterEventsSubscriber_MembersInjector applied afterwards, or the five inherited members
   * stay unset.
   */
  public static BroadcasterEventsSubscriber newInstance(
      BroadcasterMutedEvent broadcasterMutedEvent,
      BroadcasterUnmutedEvent broadcasterUnmutedEvent,
      BroadcasterSuspended broadcasterSuspended, BroadcasterUnsuspended broadcasterUnsuspended,
      BroadcasterAdded broadcasterAdded, BroadcasterRemoved broadcasterRemoved,
      BroadcastModeChangedEvent broadcastModeChangedEvent,
      BroadcastStartEvent broadcastStartEvent, BroadcastEndEvent broadcastEndEvent) {
    return new BroadcasterEventsSubscriber(broadcasterMutedEvent, broadcasterUnmutedEvent, broadcasterSuspended, broadcasterUnsuspended, broadcasterAdded, broadcasterRemoved, broadcastModeChangedEvent, broadcastStartEvent, broadcastEndEvent);
  }
}

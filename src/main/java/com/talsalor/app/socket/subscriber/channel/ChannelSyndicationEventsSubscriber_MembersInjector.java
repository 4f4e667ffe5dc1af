/*
 * Fills the seven injected fields of a ChannelSyndicationEventsSubscriber that already exists,
 * implementing Dagger's MembersInjector. It keeps one provider per field. injectMembers pulls one
 * value from each and delegates every write to the static setters of
 * EventsBaseSubscriber_MembersInjector and SyndicationEventsSubscriber_MembersInjector, base
 * fields first. The class writes no field directly, so it needs no setters of its own.
 */
package com.talsalor.app.socket.subscriber.channel;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the same seven fields as ChannelSyndicationEventsSubscriber_Factory.get, but on an instance
 * that already exists. Keep the two orders in step so both paths leave the object in the same
 * state.
 */
public final class ChannelSyndicationEventsSubscriber_MembersInjector implements MembersInjector<ChannelSyndicationEventsSubscriber> {
  /**
   * Read once per injectMembers call, like every provider below. Nothing here caches the values
   * between calls.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  /**
   * Takes the same seven providers in the same order as the channel factory's constructor, so one
   * set of bindings can build either.
   */
  public ChannelSyndicationEventsSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.syndicationStartedEventProvider = syndicationStartedEventProvider;
    this.syndicationScheduledEventProvider = syndicationScheduledEventProvider;
  }

  /**
   * The declared return type is the interface, so callers depend only on MembersInjector and not
   * on this concrete class.
   */
  public static MembersInjector<ChannelSyndicationEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new ChannelSyndicationEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  @Override
  public void injectMembers(ChannelSyndicationEventsSubscriber instance) {
    // The providers are queried in the order of these calls. That order matters only if resolving
    // one provider has effects on another.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The event setters assign the fields directly, so a second injectMembers call replaces both
    // events with whatever the providers return at that time.
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
  }
}

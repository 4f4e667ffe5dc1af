/*
 * Creates a StationCommonEventsSubscriber whose constructor takes nothing, so all eight of its
 * dependencies arrive by member injection after construction. get() first sets the five
 * socket-related base members through EventsBaseSubscriber_MembersInjector. It then sets the
 * syndication started, syndication scheduled and artist promo added events through
 * BaseChannelCommonEventsSubscriber_MembersInjector. create forwards the eight providers to the
 * constructor unchanged, and the providers are read only inside get().
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.artist_promo.ArtistPromoAddedEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.subscriber.channel.BaseChannelCommonEventsSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a `StationCommonEventsSubscriber` and injects the members of its
 * base subscriber and of the base channel common events subscriber.
 */
public final class StationCommonEventsSubscriber_Factory implements Factory<StationCommonEventsSubscriber> {
  /**
   * The first five providers serve the base subscriber members, in the same order as the injection
   * calls in get().
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * The last three providers serve members injected through
   * BaseChannelCommonEventsSubscriber_MembersInjector, and get() injects them after the base
   * members.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  private final Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider;

  /**
   * Only stores references, so constructing the factory resolves no dependency.
   */
  public StationCommonEventsSubscriber_Factory(Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.syndicationStartedEventProvider = syndicationStartedEventProvider;
    this.syndicationScheduledEventProvider = syndicationScheduledEventProvider;
    this.artistPromoAddedEventProvider = artistPromoAddedEventProvider;
  }

  @Override
  public StationCommonEventsSubscriber get() {
    // The instance comes out of newInstance with every dependency still unset, so until the calls
    // below finish it has no socket connection or events to use.
    StationCommonEventsSubscriber instance = newInstance();
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The three channel event members follow the five base ones, so the instance is complete only
    // after the artist promo injection.
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectArtistPromoAddedEvent(instance, artistPromoAddedEventProvider.get());
    // A new subscriber is built on each get() call, and the factory does not cache it.
    return instance;
  }

  public static StationCommonEventsSubscriber_Factory create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    return new StationCommonEventsSubscriber_Factory(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider, artistPromoAddedEventProvider);
  }

  /**
   * No-arg construction means a caller of newInstance gets an object with none of its eight
   * dependencies; StationCommonEventsSubscriber_MembersInjector fills that same set.
   */
  public static StationCommonEventsSubscriber newInstance() {
    return new StationCommonEventsSubscriber();
  }
}

/*
 * Injects the eight fields of a ChannelCommonEventsSubscriber that was created elsewhere, for
 * example by calling its constructor directly. injectMembers asks each stored provider for a value
 * and passes it to static setters owned by two other injectors:
 * EventsBaseSubscriber_MembersInjector for the five base fields and
 * BaseChannelCommonEventsSubscriber_MembersInjector for the three event fields. It defines no
 * setters of its own and writes only the fields reached through those two.
 */
package com.talsalor.app.socket.subscriber.channel;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.artist_promo.ArtistPromoAddedEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChannelCommonEventsSubscriber_MembersInjector implements MembersInjector<ChannelCommonEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  private final Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider;

  /**
   * Takes the same eight providers, with the same types and in the same order, as
   * ChannelCommonEventsSubscriber_Factory, so one set of providers can back both the factory and
   * this injector.
   */
  public ChannelCommonEventsSubscriber_MembersInjector(
      Provider<SocketConnection> socketConnectionProvider,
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

  /**
   * Returns the injector typed as MembersInjector<ChannelCommonEventsSubscriber>, hiding the
   * concrete class from callers.
   */
  public static MembersInjector<ChannelCommonEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    return new ChannelCommonEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider, artistPromoAddedEventProvider);
  }

  @Override
  public void injectMembers(ChannelCommonEventsSubscriber instance) {
    // Calling injectMembers twice on one object overwrites every field again with fresh get()
    // results; nothing checks whether a field was already set.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The three event setters take a BaseChannelCommonEventsSubscriber, so passing this instance
    // relies on ChannelCommonEventsSubscriber being a subtype of it. If a provider throws here,
    // the five base fields above are already assigned.
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectArtistPromoAddedEvent(instance, artistPromoAddedEventProvider.get());
  }
}

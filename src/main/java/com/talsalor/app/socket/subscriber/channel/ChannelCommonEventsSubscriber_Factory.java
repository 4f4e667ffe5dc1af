/*
 * Builds ChannelCommonEventsSubscriber objects for Dagger. get() creates one through the
 * no-argument constructor and then fills eight fields from stored providers. The five base fields
 * are set through EventsBaseSubscriber_MembersInjector and the three event fields through
 * BaseChannelCommonEventsSubscriber_MembersInjector's static setters, which accept this object
 * because ChannelCommonEventsSubscriber is a subtype of BaseChannelCommonEventsSubscriber. The
 * steps in get() match ChannelCommonEventsSubscriber_MembersInjector.injectMembers, so an object
 * built here and one injected there end with the same fields set.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelCommonEventsSubscriber_Factory implements Factory<ChannelCommonEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  private final Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider;

  /**
   * Only stores the providers. No dependency is resolved when the factory is built, so a provider
   * that cannot supply its value fails only when get() is called.
   */
  public ChannelCommonEventsSubscriber_Factory(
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

  @Override
  public ChannelCommonEventsSubscriber get() {
    // Construction comes first and injection second, so the constructor and field initializers of
    // ChannelCommonEventsSubscriber run before any of the eight injected values are assigned.
    ChannelCommonEventsSubscriber instance = newInstance();
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The three event fields are set last, after the five base fields. Each call to get() asks
    // every provider again, so two objects from this factory share an event object only if that
    // provider returns the same one.
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectArtistPromoAddedEvent(instance, artistPromoAddedEventProvider.get());
    return instance;
  }

  public static ChannelCommonEventsSubscriber_Factory create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    return new ChannelCommonEventsSubscriber_Factory(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider, artistPromoAddedEventProvider);
  }

  /**
   * Returns a bare object with none of the eight fields injected. A caller that uses it directly
   * must run ChannelCommonEventsSubscriber_MembersInjector or the static setters itself before
   * relying on those fields.
   */
  public static ChannelCommonEventsSubscriber newInstance() {
    return new ChannelCommonEventsSubscriber();
  }
}

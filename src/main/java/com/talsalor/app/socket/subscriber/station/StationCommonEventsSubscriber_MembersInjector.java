/*
 * Fills all eight dependencies of an existing StationCommonEventsSubscriber. It sets five
 * socket-related base members through EventsBaseSubscriber_MembersInjector, then three channel
 * events through BaseChannelCommonEventsSubscriber_MembersInjector. The subscriber's construction
 * takes no arguments, so this injector supplies the same set of values that
 * StationCommonEventsSubscriber_Factory.get() sets, in the same order, and is the whole wiring for
 * an instance built elsewhere. The providers are kept from construction and read only when
 * injectMembers runs.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that fills the base subscriber and base channel common events subscriber
 * members of a `StationCommonEventsSubscriber`.
 */
public final class StationCommonEventsSubscriber_MembersInjector implements MembersInjector<StationCommonEventsSubscriber> {
  /**
   * Providers for the members held by the base subscriber, matching the first five injection calls
   * in injectMembers.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Providers for the channel event members, which are injected only after every base member.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  private final Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider;

  /**
   * Parameter order is the base providers, then the channel event providers, mirroring the
   * injection order. Each has a distinct generic type, so a swapped argument does not compile.
   */
  public StationCommonEventsSubscriber_MembersInjector(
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
   * Returns the injector typed as MembersInjector and adds nothing beyond the constructor call.
   */
  public static MembersInjector<StationCommonEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    return new StationCommonEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider, artistPromoAddedEventProvider);
  }

  @Override
  public void injectMembers(StationCommonEventsSubscriber instance) {
    // Every call resolves each provider again and hands the value to the static inject helpers; no
    // check is made for an instance that was already injected.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The three channel events are set last, matching the order in
    // StationCommonEventsSubscriber_Factory.get(), so both paths make the same sequence of inject
    // calls.
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    BaseChannelCommonEventsSubscriber_MembersInjector.injectArtistPromoAddedEvent(instance, artistPromoAddedEventProvider.get());
  }
}

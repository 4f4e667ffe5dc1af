/*
 * Fills the injectable fields of an existing BaseChannelCommonEventsSubscriber from eight Dagger
 * providers. The constructor and create only store the providers. Nothing is resolved until
 * injectMembers runs, which calls get() on each provider once and hands each value to a static
 * setter. The first five values go through EventsBaseSubscriber_MembersInjector's setters and the
 * last three through this class's own static setters, which the other injectors in this package
 * reuse for ChannelCommonEventsSubscriber. Because the setters assign fields on an object that
 * already exists, the object's constructor runs before any of these fields receives its value.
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
import dagger.internal.InjectedFieldSignature;

public final class BaseChannelCommonEventsSubscriber_MembersInjector implements MembersInjector<BaseChannelCommonEventsSubscriber> {
  /**
   * Each field keeps a provider rather than a value, so every injectMembers call asks it again;
   * whether repeated calls yield one shared object or a new one each time is up to the provider.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  private final Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider;

  public BaseChannelCommonEventsSubscriber_MembersInjector(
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
   * Same as calling the constructor. Each parameter has a distinct Provider type, so swapping two
   * positional arguments in the call below is a type error rather than a silent mix-up.
   */
  public static MembersInjector<BaseChannelCommonEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider,
      Provider<ArtistPromoAddedEvent> artistPromoAddedEventProvider) {
    return new BaseChannelCommonEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider, artistPromoAddedEventProvider);
  }

  @Override
  public void injectMembers(BaseChannelCommonEventsSubscriber instance) {
    // The five fields handled by EventsBaseSubscriber_MembersInjector are set before this class's
    // three. If a provider's get() throws partway through, the fields already assigned stay set
    // and the rest keep their previous value, which is null on a freshly built object.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    injectArtistPromoAddedEvent(instance, artistPromoAddedEventProvider.get());
  }

  /**
   * The annotation names the field that this setter writes. The plain assignment compiles only
   * because the field is not private and this class sits in the same package. Making the field
   * private would break this setter and both ChannelCommonEventsSubscriber injectors that reuse
   * it.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.channel.BaseChannelCommonEventsSubscriber.syndicationStartedEvent")
  public static void injectSyndicationStartedEvent(BaseChannelCommonEventsSubscriber instance,
      SyndicationStartedEvent syndicationStartedEvent) {
    instance.syndicationStartedEvent = syndicationStartedEvent;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.channel.BaseChannelCommonEventsSubscriber.syndicationScheduledEvent")
  public static void injectSyndicationScheduledEvent(BaseChannelCommonEventsSubscriber instance,
      SyndicationScheduledEvent syndicationScheduledEvent) {
    instance.syndicationScheduledEvent = syndicationScheduledEvent;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.channel.BaseChannelCommonEventsSubscriber.artistPromoAddedEvent")
  public static void injectArtistPromoAddedEvent(BaseChannelCommonEventsSubscriber instance,
      ArtistPromoAddedEvent artistPromoAddedEvent) {
    instance.artistPromoAddedEvent = artistPromoAddedEvent;
  }
}

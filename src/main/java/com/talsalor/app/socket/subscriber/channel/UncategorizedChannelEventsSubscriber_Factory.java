/*
 * Builds UncategorizedChannelEventsSubscriber objects by combining constructor injection with
 * field injection. get() first resolves an UncategorizedStationEventsSubscriber and a
 * ChannelCommonEventsSubscriber and passes both to the constructor. It then fills the five base
 * fields through EventsBaseSubscriber_MembersInjector. Unlike the ChannelCommonEventsSubscriber
 * factory, it sets no syndication or artist-promo fields on the object it builds.
 */
package com.talsalor.app.socket.subscriber.channel;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.subscriber.station.UncategorizedStationEventsSubscriber;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UncategorizedChannelEventsSubscriber_Factory implements Factory<UncategorizedChannelEventsSubscriber> {
  private final Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider;

  /**
   * When this provider is backed by ChannelCommonEventsSubscriber_Factory, each get() below yields
   * a newly built ChannelCommonEventsSubscriber with its own eight fields injected.
   */
  private final Provider<ChannelCommonEventsSubscriber> channelCommonEventsSubscriberProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public UncategorizedChannelEventsSubscriber_Factory(
      Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider,
      Provider<ChannelCommonEventsSubscriber> channelCommonEventsSubscriberProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.uncategorizedStationEventsSubscriberProvider = uncategorizedStationEventsSubscriberProvider;
    this.channelCommonEventsSubscriberProvider = channelCommonEventsSubscriberProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public UncategorizedChannelEventsSubscriber get() {
    // The two constructor arguments are resolved before the object exists, the station subscriber
    // first and then the channel-common subscriber. They are usable inside the constructor, but
    // the five base fields set after it are not.
    UncategorizedChannelEventsSubscriber instance = newInstance(uncategorizedStationEventsSubscriberProvider.get(), channelCommonEventsSubscriberProvider.get());
    // Each get() call resolves all seven providers again, so two objects from this factory hold
    // separate collaborators unless a provider returns a shared one.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  public static UncategorizedChannelEventsSubscriber_Factory create(
      Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider,
      Provider<ChannelCommonEventsSubscriber> channelCommonEventsSubscriberProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new UncategorizedChannelEventsSubscriber_Factory(uncategorizedStationEventsSubscriberProvider, channelCommonEventsSubscriberProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Only the two collaborators are needed to construct the object. An instance made this way still
   * needs its five base fields set, for example through
   * UncategorizedChannelEventsSubscriber_MembersInjector.
   */
  public static UncategorizedChannelEventsSubscriber newInstance(
      UncategorizedStationEventsSubscriber uncategorizedStationEventsSubscriber,
      ChannelCommonEventsSubscriber channelCommonEventsSubscriber) {
    return new UncategorizedChannelEventsSubscriber(uncategorizedStationEventsSubscriber, channelCommonEventsSubscriber);
  }
}

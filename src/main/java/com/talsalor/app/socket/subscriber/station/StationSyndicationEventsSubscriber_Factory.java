/*
 * Creates StationSyndicationEventsSubscriber objects for Dagger by calling its no-argument
 * constructor through newInstance and then injecting seven fields. get is the only method here
 * that combines construction with injection. newInstance alone leaves every field unset. Every
 * field write goes through the static setters of the two imported injectors, so the factory itself
 * holds nothing but its providers.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.subscriber.channel.SyndicationEventsSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Station counterpart of ChannelSyndicationEventsSubscriber_Factory, with the same seven
 * dependencies in the same order. The two event fields are set through the channel package
 * injector because they are declared on SyndicationEventsSubscriber there.
 */
public final class StationSyndicationEventsSubscriber_Factory implements Factory<StationSyndicationEventsSubscriber> {
  /**
   * The first of five providers whose values fill the base fields. Each provider is queried once
   * per get call.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * The event types are imported from the channel model package, so station and channel
   * subscribers receive the same event classes.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  /**
   * Same parameter order as the channel factory and as create. A mismatch between these would wire
   * each provider into the wrong slot only where types coincide, and would otherwise fail to
   * compile.
   */
  public StationSyndicationEventsSubscriber_Factory(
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

  @Override
  public StationSyndicationEventsSubscriber get() {
    // The subscriber is constructed before any provider is queried, so its constructor and field
    // initialisers see none of the seven dependencies.
    StationSyndicationEventsSubscriber instance = newInstance();
    // These base setters accept the station instance, which holds only if
    // StationSyndicationEventsSubscriber is a subtype of the type they take.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Passing the station instance where a SyndicationEventsSubscriber is expected requires it to
    // extend that class.
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    // Reached only after all seven writes succeed. If any provider throws, the exception
    // propagates and the half-built object is dropped.
    return instance;
  }

  /**
   * Static equivalent of the constructor. It stores the seven providers as given, without checking
   * them.
   */
  public static StationSyndicationEventsSubscriber_Factory create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new StationSyndicationEventsSubscriber_Factory(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  /**
   * Only constructs the subscriber. A caller using this directly must then inject the fields, for
   * example through StationSyndicationEventsSubscriber_MembersInjector, or all seven stay unset.
   */
  public static StationSyndicationEventsSubscriber newInstance() {
    return new StationSyndicationEventsSubscriber();
  }
}

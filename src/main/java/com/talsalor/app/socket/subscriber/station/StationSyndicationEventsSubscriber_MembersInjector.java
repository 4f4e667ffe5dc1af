/*
 * Completes an already constructed StationSyndicationEventsSubscriber by writing its dependencies,
 * implementing Dagger's MembersInjector. It keeps one provider per field, queries each one once
 * per injectMembers call, and forwards the values to the static setters of
 * EventsBaseSubscriber_MembersInjector and the channel-package
 * SyndicationEventsSubscriber_MembersInjector. Its only state is these providers, so one injector
 * can serve any number of instances.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injection for an existing StationSyndicationEventsSubscriber. It writes the same seven
 * fields in the same order as StationSyndicationEventsSubscriber_Factory.get.
 */
public final class StationSyndicationEventsSubscriber_MembersInjector implements MembersInjector<StationSyndicationEventsSubscriber> {
  /**
   * Like every provider field here, it is never read outside injectMembers.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * The two event providers feed fields declared on SyndicationEventsSubscriber in the channel
   * package, not on the station class.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  /**
   * The argument order matches the station factory, so both can be built from the same seven
   * providers.
   */
  public StationSyndicationEventsSubscriber_MembersInjector(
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
   * Returns the interface type. The arguments are stored in the same order as the constructor
   * takes them.
   */
  public static MembersInjector<StationSyndicationEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new StationSyndicationEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  @Override
  public void injectMembers(StationSyndicationEventsSubscriber instance) {
    // Existing values are overwritten, not merged, so injecting the same instance twice leaves it
    // holding the second round of provider results.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The event setters are public statics in another package. That is what lets this
    // station-package class write fields it does not declare.
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    // The last write. If the started-event provider or this one throws, the base fields and any
    // earlier event stay set, while the rest keep their previous values.
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
  }
}

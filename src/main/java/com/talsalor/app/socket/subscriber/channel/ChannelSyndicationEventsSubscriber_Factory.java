/*
 * Produces ChannelSyndicationEventsSubscriber objects for Dagger by field injection rather than
 * constructor arguments. The factory keeps seven providers. get builds an empty subscriber through
 * newInstance, writes five socket dependencies through EventsBaseSubscriber_MembersInjector and
 * two syndication events through SyndicationEventsSubscriber_MembersInjector, then hands it back.
 * create is a static shortcut for the constructor and takes the same argument order.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the subscriber with its no-argument constructor and sets its fields afterwards, so none
 * of the seven dependencies is available while the constructor runs.
 */
public final class ChannelSyndicationEventsSubscriber_Factory implements Factory<ChannelSyndicationEventsSubscriber> {
  /**
   * The first of five providers whose values go into the base-class fields. Each provider is read
   * once per get call.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * The two event providers feed fields declared on SyndicationEventsSubscriber, so the calls in
   * get compile only because this subscriber is a subtype of that class.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  /**
   * The argument order is the five base dependencies, then the started event, then the scheduled
   * event. create and the members injector use the same order, so keep all three in step when
   * adding a dependency.
   */
  public ChannelSyndicationEventsSubscriber_Factory(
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
  public ChannelSyndicationEventsSubscriber get() {
    // The five EventsBaseSubscriber fields are set first, then the two syndication events declared
    // on SyndicationEventsSubscriber. The instance is returned only after all seven are set.
    ChannelSyndicationEventsSubscriber instance = newInstance();
    // If any provider throws, the exception leaves get, and the partly injected subscriber is
    // never returned.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // These setters are public and static, so no injector instance is needed to call them. The
    // station factory in another package reuses them the same way.
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    return instance;
  }

  /**
   * Stores the providers exactly as given. A null provider is not caught here and only fails when
   * get calls it.
   */
  public static ChannelSyndicationEventsSubscriber_Factory create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new ChannelSyndicationEventsSubscriber_Factory(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  /**
   * This only constructs the subscriber. A caller using it directly must run member injection
   * itself, or all seven fields stay unset.
   */
  public static ChannelSyndicationEventsSubscriber newInstance() {
    return new ChannelSyndicationEventsSubscriber();
  }
}

package com.talsalor.app.socket.subscriber.channel;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent;
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the subscriber with its no-argument constructor and sets its fields afterwards, so none
 * of the six dependencies is available while the constructor runs.
 */
public final class ChannelSyndicationEventsSubscriber_Factory implements Factory<ChannelSyndicationEventsSubscriber> {
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  public ChannelSyndicationEventsSubscriber_Factory(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider, Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.syndicationStartedEventProvider = syndicationStartedEventProvider;
    this.syndicationScheduledEventProvider = syndicationScheduledEventProvider;
  }

  @Override
  public ChannelSyndicationEventsSubscriber get() {
    // The four EventsBaseSubscriber fields are set first, then the two syndication events declared
    // on SyndicationEventsSubscriber. The instance is returned only after all six are set.
    ChannelSyndicationEventsSubscriber instance = newInstance();
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    SyndicationEventsSubscriber_MembersInjector.injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
    return instance;
  }

  public static ChannelSyndicationEventsSubscriber_Factory create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider, Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new ChannelSyndicationEventsSubscriber_Factory(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  /**
   * This only constructs the subscriber. A caller using it directly must run member injection
   * itself, or all six fields stay unset.
   */
  public static ChannelSyndicationEventsSubscriber newInstance() {
    return new ChannelSyndicationEventsSubscriber();
  }
}

/*
 * Sets the dependencies of a SyndicationEventsSubscriber and defines the two static setters that
 * write its event fields. injectMembers holds no state beyond seven providers, and reads one value
 * from each per call. The setters are public and static, so subclass injectors and factories,
 * including ones in the station package, can write these fields without an instance of this class.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects a SyndicationEventsSubscriber: first the five shared socket fields through
 * EventsBaseSubscriber_MembersInjector, then its own two event fields. Its static inject methods
 * are also called by the channel and station subscriber injectors and factories.
 */
public final class SyndicationEventsSubscriber_MembersInjector implements MembersInjector<SyndicationEventsSubscriber> {
  /**
   * The first of five providers for fields on the base class. They are written through
   * EventsBaseSubscriber_MembersInjector, not by this class.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * The last two providers are the only ones whose fields this class writes itself, through the
   * setters below.
   */
  private final Provider<SyndicationStartedEvent> syndicationStartedEventProvider;

  private final Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider;

  /**
   * The argument order must match create and the subclass injectors, which list the same seven
   * providers.
   */
  public SyndicationEventsSubscriber_MembersInjector(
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
   * A static shortcut for the constructor. It returns the interface type, so callers see only
   * MembersInjector.
   */
  public static MembersInjector<SyndicationEventsSubscriber> create(
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<SyndicationStartedEvent> syndicationStartedEventProvider,
      Provider<SyndicationScheduledEvent> syndicationScheduledEventProvider) {
    return new SyndicationEventsSubscriber_MembersInjector(socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, syndicationStartedEventProvider, syndicationScheduledEventProvider);
  }

  @Override
  public void injectMembers(SyndicationEventsSubscriber instance) {
    // The base fields are written before the event fields. Both subclass factories and injectors
    // follow the same order.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Unqualified calls to the static setters below. The effect is the same as the qualified calls
    // in the subclass classes.
    injectSyndicationStartedEvent(instance, syndicationStartedEventProvider.get());
    injectSyndicationScheduledEvent(instance, syndicationScheduledEventProvider.get());
  }

  /**
   * The annotation holds the fully qualified name of the field this method writes. Keep that
   * string in step if the field is renamed or moved.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.channel.SyndicationEventsSubscriber.syndicationStartedEvent")
  public static void injectSyndicationStartedEvent(SyndicationEventsSubscriber instance,
      SyndicationStartedEvent syndicationStartedEvent) {
    // Plain assignment with no null check. A null event leaves the field null, and a null instance
    // throws NullPointerException on this line.
    instance.syndicationStartedEvent = syndicationStartedEvent;
  }

  /**
   * Works the same way as the started-event setter. The two setters do not depend on each other,
   * though every caller shown here calls the started setter first.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.subscriber.channel.SyndicationEventsSubscriber.syndicationScheduledEvent")
  public static void injectSyndicationScheduledEvent(SyndicationEventsSubscriber instance,
      SyndicationScheduledEvent syndicationScheduledEvent) {
    instance.syndicationScheduledEvent = syndicationScheduledEvent;
  }
}

/*
 * Builds an UncategorizedStationEventsSubscriber from five unrelated event objects (emoji change,
 * release party start, streaming party start, single track like and batched track likes) plus the
 * five dependencies shared by all subscribers. get() resolves the event providers, hands them to
 * the constructor via newInstance, and then runs member injection through
 * EventsBaseSubscriber_MembersInjector. Apart from its ten providers the factory holds no state,
 * and it builds a new subscriber on every call.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.emoji.EmojiChangedEvent;
import com.talsalor.app.socket.model.event.likes.TrackLikeBatchedEvent;
import com.talsalor.app.socket.model.event.likes.TrackLikeEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyStartedEvent;
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyStartedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UncategorizedStationEventsSubscriber_Factory implements Factory<UncategorizedStationEventsSubscriber> {
  /**
   * Providers for the constructor arguments, kept in the same order as the constructor's
   * parameters.
   */
  private final Provider<EmojiChangedEvent> emojiChangedEventProvider;

  private final Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider;

  private final Provider<StreamingPartyStartedEvent> streamingPartyStartedEventProvider;

  private final Provider<TrackLikeEvent> trackLikeEventProvider;

  private final Provider<TrackLikeBatchedEvent> trackLikeBatchedEventProvider;

  /**
   * From here on, the providers serve member injection rather than construction.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public UncategorizedStationEventsSubscriber_Factory(
      Provider<EmojiChangedEvent> emojiChangedEventProvider,
      Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider,
      Provider<StreamingPartyStartedEvent> streamingPartyStartedEventProvider,
      Provider<TrackLikeEvent> trackLikeEventProvider,
      Provider<TrackLikeBatchedEvent> trackLikeBatchedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.emojiChangedEventProvider = emojiChangedEventProvider;
    this.releasePartyStartEventProvider = releasePartyStartEventProvider;
    this.streamingPartyStartedEventProvider = streamingPartyStartedEventProvider;
    this.trackLikeEventProvider = trackLikeEventProvider;
    this.trackLikeBatchedEventProvider = trackLikeBatchedEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public UncategorizedStationEventsSubscriber get() {
    // All five event providers are resolved left to right before the constructor runs. If any of
    // them throws, no subscriber is created and none of the shared dependencies is requested.
    UncategorizedStationEventsSubscriber instance = newInstance(emojiChangedEventProvider.get(), releasePartyStartEventProvider.get(), streamingPartyStartedEventProvider.get(), trackLikeEventProvider.get(), trackLikeBatchedEventProvider.get());
    // Member injection follows construction, so the constructor cannot yet see the socket
    // connection, flows, environment, Moshi or repository from this factory; the order here
    // matches the members injector.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Returned only after all ten providers have each been queried once for this instance.
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameter order. It performs no checks,
   * so a null provider surfaces only when get() calls it.
   */
  public static UncategorizedStationEventsSubscriber_Factory create(
      Provider<EmojiChangedEvent> emojiChangedEventProvider,
      Provider<ReleasePartyStartedEvent> releasePartyStartEventProvider,
      Provider<StreamingPartyStartedEvent> streamingPartyStartedEventProvider,
      Provider<TrackLikeEvent> trackLikeEventProvider,
      Provider<TrackLikeBatchedEvent> trackLikeBatchedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new UncategorizedStationEventsSubscriber_Factory(emojiChangedEventProvider, releasePartyStartEventProvider, streamingPartyStartedEventProvider, trackLikeEventProvider, trackLikeBatchedEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Constructor-only path: the result holds the five event objects but not the shared
   * dependencies, which get() or UncategorizedStationEventsSubscriber_MembersInjector supply.
   */
  public static UncategorizedStationEventsSubscriber newInstance(
      EmojiChangedEvent emojiChangedEvent, ReleasePartyStartedEvent releasePartyStartedEvent,
      StreamingPartyStartedEvent streamingPartyStartedEvent, TrackLikeEvent trackLikeEvent,
      TrackLikeBatchedEvent trackLikeBatchedEvent) {
    return new UncategorizedStationEventsSubscriber(emojiChangedEvent, releasePartyStartedEvent, streamingPartyStartedEvent, trackLikeEvent, trackLikeBatchedEvent);
  }
}

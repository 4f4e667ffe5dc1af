/*
 * Builds EmojiEventsSubscriber objects for Dagger in two stages. get first constructs the
 * subscriber from the EmojiReceivedEvent provider through newInstance, then hands the new object
 * to EventsBaseSubscriber_MembersInjector to set the five fields it inherits from the base
 * subscriber. The six providers are stored once at construction and asked for a value on every get
 * call, so one factory can serve many requests.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.emoji.EmojiReceivedEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiEventsSubscriber_Factory implements Factory<EmojiEventsSubscriber> {
  /**
   * Only provider whose value goes to the constructor; the other five feed member injection after
   * the object exists.
   */
  private final Provider<EmojiReceivedEvent> emojiReceivedEventProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public EmojiEventsSubscriber_Factory(Provider<EmojiReceivedEvent> emojiReceivedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.emojiReceivedEventProvider = emojiReceivedEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  /**
   * Each call creates a new subscriber through newInstance. Construction comes first because the
   * injection calls need an existing object to set fields on. The five injection calls run in the
   * same order as in EmojiEventsSubscriber_MembersInjector, so both paths fill the base fields
   * alike.
   */
  @Override
  public EmojiEventsSubscriber get() {
    EmojiEventsSubscriber instance = newInstance(emojiReceivedEventProvider.get());
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; none of them is asked for a value until
   * get runs.
   */
  public static EmojiEventsSubscriber_Factory create(
      Provider<EmojiReceivedEvent> emojiReceivedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new EmojiEventsSubscriber_Factory(emojiReceivedEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Constructor-only step that needs no providers; the returned object still lacks its base-class
   * fields until they are injected.
   */
  public static EmojiEventsSubscriber newInstance(EmojiReceivedEvent emojiReceivedEvent) {
    return new EmojiEventsSubscriber(emojiReceivedEvent);
  }
}

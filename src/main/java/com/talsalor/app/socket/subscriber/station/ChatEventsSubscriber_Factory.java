/*
 * Builds ChatEventsSubscriber objects for Dagger. get() resolves the received, removed and status
 * chat event objects and passes them to the constructor in that order. It then sets the five
 * inherited members through EventsBaseSubscriber_MembersInjector. The providers are held from
 * construction and resolved only in get(), one value per provider per call, and each call returns
 * a new object. No subclass-specific field is injected, in line with
 * ChatEventsSubscriber_MembersInjector.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.chat.ChatMessagesReceivedEvent;
import com.talsalor.app.socket.model.event.chat.ChatMessagesRemovedEvent;
import com.talsalor.app.socket.model.event.chat.ChatStatusEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatEventsSubscriber_Factory implements Factory<ChatEventsSubscriber> {
  /**
   * The three event providers feed the constructor; the five after them feed field injection once
   * construction is done.
   */
  private final Provider<ChatMessagesReceivedEvent> chatMessagesReceivedEventProvider;

  private final Provider<ChatMessagesRemovedEvent> chatMessagesRemovedEventProvider;

  private final Provider<ChatStatusEvent> chatStatusEventProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The only repository provider, used for the inherited member.
   */
  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Stores the eight providers without calling them. The parameter order must match create, which
   * passes its arguments through unchanged.
   */
  public ChatEventsSubscriber_Factory(
      Provider<ChatMessagesReceivedEvent> chatMessagesReceivedEventProvider,
      Provider<ChatMessagesRemovedEvent> chatMessagesRemovedEventProvider,
      Provider<ChatStatusEvent> chatStatusEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.chatMessagesReceivedEventProvider = chatMessagesReceivedEventProvider;
    this.chatMessagesRemovedEventProvider = chatMessagesRemovedEventProvider;
    this.chatStatusEventProvider = chatStatusEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public ChatEventsSubscriber get() {
    // Arguments are evaluated left to right, so received, removed and status are resolved in that
    // order before the constructor runs. The three types differ, so a mismatch with newInstance's
    // signature would not compile.
    ChatEventsSubscriber instance = newInstance(chatMessagesReceivedEventProvider.get(), chatMessagesRemovedEventProvider.get(), chatStatusEventProvider.get());
    // Inherited members are assigned only after construction, so the constructor runs with them
    // unset.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The last assignment. Nothing subclass-specific follows, so the returned object has all its
    // injected members set.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static ChatEventsSubscriber_Factory create(
      Provider<ChatMessagesReceivedEvent> chatMessagesReceivedEventProvider,
      Provider<ChatMessagesRemovedEvent> chatMessagesRemovedEventProvider,
      Provider<ChatStatusEvent> chatStatusEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new ChatEventsSubscriber_Factory(chatMessagesReceivedEventProvider, chatMessagesRemovedEventProvider, chatStatusEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Skips field injection. An object built here needs ChatEventsSubscriber_MembersInjector applied
   * before its inherited members are set.
   */
  public static ChatEventsSubscriber newInstance(
      ChatMessagesReceivedEvent chatMessagesReceivedEvent,
      ChatMessagesRemovedEvent chatMessagesRemovedEvent, ChatStatusEvent chatStatusEvent) {
    return new ChatEventsSubscriber(chatMessagesReceivedEvent, chatMessagesRemovedEvent, chatStatusEvent);
  }
}

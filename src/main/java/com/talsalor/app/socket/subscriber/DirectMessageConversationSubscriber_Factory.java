/*
 * Builds DirectMessageConversationSubscriber objects for a Dagger graph. get() first constructs
 * the subscriber from its one constructor dependency, the DirectMessageConversationEvent. It then
 * fills in five fields inherited from EventsBaseSubscriber by calling the static setters of
 * EventsBaseSubscriber_MembersInjector. The providers are stored once at construction and read on
 * every get(), so what each call receives depends on how those providers are bound.
 */
package com.talsalor.app.socket.subscriber;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.directmessages.DirectMessageConversationEvent;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessageConversationSubscriber_Factory implements Factory<DirectMessageConversationSubscriber> {
  /**
   * This is the only dependency passed to the subscriber's constructor; the other five providers
   * feed field injection after construction.
   */
  private final Provider<DirectMessageConversationEvent> directMessageConversationEventsProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  public DirectMessageConversationSubscriber_Factory(
      Provider<DirectMessageConversationEvent> directMessageConversationEventsProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    this.directMessageConversationEventsProvider = directMessageConversationEventsProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public DirectMessageConversationSubscriber get() {
    // Construction must come first because fields can only be written on an existing object, so
    // the subscriber's constructor runs while socketConnection, localFlows, environment, moshi and
    // trackConnectedSocketsRepository are not yet set.
    DirectMessageConversationSubscriber instance = newInstance(directMessageConversationEventsProvider.get());
    // The field setters are shared with the base-class injector, so every EventsBaseSubscriber
    // subtype shown here is filled the same way.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  public static DirectMessageConversationSubscriber_Factory create(
      Provider<DirectMessageConversationEvent> directMessageConversationEventsProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new DirectMessageConversationSubscriber_Factory(directMessageConversationEventsProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Only constructs the object; none of the five inherited fields are set here, so a caller using
   * this directly must also run the member injection.
   */
  public static DirectMessageConversationSubscriber newInstance(
      DirectMessageConversationEvent directMessageConversationEvents) {
    return new DirectMessageConversationSubscriber(directMessageConversationEvents);
  }
}

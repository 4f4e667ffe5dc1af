/*
 * Builds UserPresenceSubscriber objects for Dagger. get() calls the constructor with a
 * UserPresenceEvent, then fills the members the object inherits through the
 * EventsBaseSubscriber_MembersInjector helpers, and last sets the object's own
 * trackConnectedSocketsRepository field through UserPresenceSubscriber_MembersInjector. The
 * constructor only stores the seven providers and asks none of them for a value. Each get() draws
 * one value from every provider and returns a new object.
 */
package com.talsalor.app.socket.subscriber.presence;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.presence.UserPresenceEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPresenceSubscriber_Factory implements Factory<UserPresenceSubscriber> {
  private final Provider<UserPresenceEvent> userPresenceEventProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Feeds the inherited repository member that the base-class helper sets in get(). It is kept
   * apart from the next provider so that the two fields can receive different repository bindings.
   */
  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider;

  public UserPresenceSubscriber_Factory(
      Provider<UserPresenceEvent> userPresenceEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    this.userPresenceEventProvider = userPresenceEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.userTrackConnectedSocketsRepositoryProvider = userTrackConnectedSocketsRepositoryProvider;
  }

  @Override
  public UserPresenceSubscriber get() {
    // The constructor receives only the event, and every other dependency is assigned after it
    // returns. Those members are therefore unset while the constructor runs, and it must not rely
    // on them.
    UserPresenceSubscriber instance = newInstance(userPresenceEventProvider.get());
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The base-class helper and the subclass injector on the next line write separate fields.
    // Swapping the two providers between these lines would swap which repository each field
    // receives.
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // Runs after all inherited members are set, so this subclass field is the last value written
    // before the object is returned.
    UserPresenceSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, userTrackConnectedSocketsRepositoryProvider.get());
    return instance;
  }

  public static UserPresenceSubscriber_Factory create(
      Provider<UserPresenceEvent> userPresenceEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> userTrackConnectedSocketsRepositoryProvider) {
    // Only wraps the providers; no binding is resolved until get() is called.
    return new UserPresenceSubscriber_Factory(userPresenceEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider, userTrackConnectedSocketsRepositoryProvider);
  }

  /**
   * Constructs without any field injection. A caller that uses this directly must apply
   * UserPresenceSubscriber_MembersInjector afterwards, or the injected members stay unset.
   */
  public static UserPresenceSubscriber newInstance(UserPresenceEvent userPresenceEvent) {
    return new UserPresenceSubscriber(userPresenceEvent);
  }
}

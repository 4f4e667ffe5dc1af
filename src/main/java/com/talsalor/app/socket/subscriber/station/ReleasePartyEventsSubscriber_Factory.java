/*
 * Builds a ReleasePartyEventsSubscriber in two stages. First, seven release party event objects go
 * to its constructor. Then five shared socket dependencies are set on the finished object through
 * EventsBaseSubscriber_MembersInjector. The twelve providers are stored at construction and read
 * only inside get(), so nothing is resolved until an instance is requested. get() combines
 * newInstance with the base member injection calls, while newInstance alone yields an object whose
 * base members are still unset.
 */
package com.talsalor.app.socket.subscriber.station;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.Environment;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.SocketLocalFlows;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyDigitalProductsUpdatedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyEndedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyExclusiveProductUnlockedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMetaProductsUpdatedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEvent;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedGuestEvent;
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber_MembersInjector;
import com.talsalor.app.socket.usecase.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a `ReleasePartyEventsSubscriber` from the release party event providers
 * and then injects the members of its base subscriber.
 */
public final class ReleasePartyEventsSubscriber_Factory implements Factory<ReleasePartyEventsSubscriber> {
  /**
   * The seven event providers, from here down to the digital products one, feed constructor
   * arguments in the order newInstance expects them.
   */
  private final Provider<ReleasePartyEndedEvent> releasePartyEndedEventProvider;

  private final Provider<ReleasePartyExclusiveProductUnlockedEvent> releasePartyExclusiveProductUnlockedEventProvider;

  private final Provider<ReleasePartyMetaProductsUpdatedEvent> releasePartyMetaProductsUpdatedEventProvider;

  private final Provider<ReleasePartyProductPurchasedEvent> releasePartyProductPurchasedEventProvider;

  private final Provider<ReleasePartyProductPurchasedGuestEvent> releasePartyProductPurchasedGuestEventProvider;

  private final Provider<ReleasePartyMilestoneReachedEvent> releasePartyMilestoneReachedEventProvider;

  private final Provider<ReleasePartyDigitalProductsUpdatedEvent> releasePartyDigitalProductsUpdatedEventProvider;

  /**
   * The remaining five providers are for the base subscriber members, which are set after
   * construction instead of being passed to the constructor.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SocketLocalFlows> localFlowsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  /**
   * Only stores the providers and calls no get() here, so building the factory creates no
   * dependency. Parameter order must match create and the field assignments. Each provider has a
   * distinct generic type, so a swapped argument fails to compile.
   */
  public ReleasePartyEventsSubscriber_Factory(
      Provider<ReleasePartyEndedEvent> releasePartyEndedEventProvider,
      Provider<ReleasePartyExclusiveProductUnlockedEvent> releasePartyExclusiveProductUnlockedEventProvider,
      Provider<ReleasePartyMetaProductsUpdatedEvent> releasePartyMetaProductsUpdatedEventProvider,
      Provider<ReleasePartyProductPurchasedEvent> releasePartyProductPurchasedEventProvider,
      Provider<ReleasePartyProductPurchasedGuestEvent> releasePartyProductPurchasedGuestEventProvider,
      Provider<ReleasePartyMilestoneReachedEvent> releasePartyMilestoneReachedEventProvider,
      Provider<ReleasePartyDigitalProductsUpdatedEvent> releasePartyDigitalProductsUpdatedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    // The assignments only copy references; the same providers are kept for the factory's lifetime
    // and read again on every get().
    this.releasePartyEndedEventProvider = releasePartyEndedEventProvider;
    this.releasePartyExclusiveProductUnlockedEventProvider = releasePartyExclusiveProductUnlockedEventProvider;
    this.releasePartyMetaProductsUpdatedEventProvider = releasePartyMetaProductsUpdatedEventProvider;
    this.releasePartyProductPurchasedEventProvider = releasePartyProductPurchasedEventProvider;
    this.releasePartyProductPurchasedGuestEventProvider = releasePartyProductPurchasedGuestEventProvider;
    this.releasePartyMilestoneReachedEventProvider = releasePartyMilestoneReachedEventProvider;
    this.releasePartyDigitalProductsUpdatedEventProvider = releasePartyDigitalProductsUpdatedEventProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.localFlowsProvider = localFlowsProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
  }

  @Override
  public ReleasePartyEventsSubscriber get() {
    // Each call to get() reads every provider once and builds a new subscriber with new, so two
    // calls give two distinct subscriber objects even when the providers hand back shared
    // dependencies.
    ReleasePartyEventsSubscriber instance = newInstance(releasePartyEndedEventProvider.get(), releasePartyExclusiveProductUnlockedEventProvider.get(), releasePartyMetaProductsUpdatedEventProvider.get(), releasePartyProductPurchasedEventProvider.get(), releasePartyProductPurchasedGuestEventProvider.get(), releasePartyMilestoneReachedEventProvider.get(), releasePartyDigitalProductsUpdatedEventProvider.get());
    // Base members are injected only after the constructor returns, so the
    // ReleasePartyEventsSubscriber constructor runs while socket connection, local flows,
    // environment, Moshi and the tracking repository are still unset on the object.
    EventsBaseSubscriber_MembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
    EventsBaseSubscriber_MembersInjector.injectLocalFlows(instance, localFlowsProvider.get());
    EventsBaseSubscriber_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    EventsBaseSubscriber_MembersInjector.injectMoshi(instance, moshiProvider.get());
    EventsBaseSubscriber_MembersInjector.injectTrackConnectedSocketsRepository(instance, trackConnectedSocketsRepositoryProvider.get());
    // The instance is returned only once all five base members have been set, with the tracking
    // repository last.
    return instance;
  }

  /**
   * Static counterpart of the constructor; it adds no checks or caching and forwards the twelve
   * providers in the same order.
   */
  public static ReleasePartyEventsSubscriber_Factory create(
      Provider<ReleasePartyEndedEvent> releasePartyEndedEventProvider,
      Provider<ReleasePartyExclusiveProductUnlockedEvent> releasePartyExclusiveProductUnlockedEventProvider,
      Provider<ReleasePartyMetaProductsUpdatedEvent> releasePartyMetaProductsUpdatedEventProvider,
      Provider<ReleasePartyProductPurchasedEvent> releasePartyProductPurchasedEventProvider,
      Provider<ReleasePartyProductPurchasedGuestEvent> releasePartyProductPurchasedGuestEventProvider,
      Provider<ReleasePartyMilestoneReachedEvent> releasePartyMilestoneReachedEventProvider,
      Provider<ReleasePartyDigitalProductsUpdatedEvent> releasePartyDigitalProductsUpdatedEventProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SocketLocalFlows> localFlowsProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider) {
    return new ReleasePartyEventsSubscriber_Factory(releasePartyEndedEventProvider, releasePartyExclusiveProductUnlockedEventProvider, releasePartyMetaProductsUpdatedEventProvider, releasePartyProductPurchasedEventProvider, releasePartyProductPurchasedGuestEventProvider, releasePartyMilestoneReachedEventProvider, releasePartyDigitalProductsUpdatedEventProvider, socketConnectionProvider, localFlowsProvider, environmentProvider, moshiProvider, trackConnectedSocketsRepositoryProvider);
  }

  /**
   * Builds the subscriber from already resolved event objects without touching any provider. A
   * caller using this directly must still inject the base members, for example through
   * ReleasePartyEventsSubscriber_MembersInjector, before the subscriber has its socket
   * dependencies.
   */
  public static ReleasePartyEventsSubscriber newInstance(
      ReleasePartyEndedEvent releasePartyEndedEvent,
      ReleasePartyExclusiveProductUnlockedEvent releasePartyExclusiveProductUnlockedEvent,
      ReleasePartyMetaProductsUpdatedEvent releasePartyMetaProductsUpdatedEvent,
      ReleasePartyProductPurchasedEvent releasePartyProductPurchasedEvent,
      ReleasePartyProductPurchasedGuestEvent releasePartyProductPurchasedGuestEvent,
      ReleasePartyMilestoneReachedEvent releasePartyMilestoneReachedEvent,
      ReleasePartyDigitalProductsUpdatedEvent releasePartyDigitalProductsUpdatedEvent) {
    return new ReleasePartyEventsSubscriber(releasePartyEndedEvent, releasePartyExclusiveProductUnlockedEvent, releasePartyMetaProductsUpdatedEvent, releasePartyProductPurchasedEvent, releasePartyProductPurchasedGuestEvent, releasePartyMilestoneReachedEvent, releasePartyDigitalProductsUpdatedEvent);
  }
}

/*
 * Builds SubscribeToStationEventsUseCase objects in two stages: three dependencies go through the
 * constructor, and five event subscribers are set afterwards on the built object. Each dependency
 * comes from its own Dagger Provider held in a final field, so every get() call asks the providers
 * anew and receives whatever instance each binding yields. create() and the constructor only store
 * the eight providers. newInstance() covers only the constructor stage, so an object made by it
 * alone lacks the five subscribers until something sets them, such as the members injector for
 * this type.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber;
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.StationCommonEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.UncategorizedStationEventsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToStationEventsUseCase_Factory implements Factory<SubscribeToStationEventsUseCase> {
  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  /**
   * Supplies the StationCommonEventsSubscriber passed as the second constructor argument of the
   * use case.
   */
  private final Provider<StationCommonEventsSubscriber> syndicationEventsSubscriberProvider;

  private final Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider;

  /**
   * The providers from here on feed the five subscribers that are set after construction rather
   * than passed to the constructor.
   */
  private final Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider;

  private final Provider<QueueEventsSubscriber> queueEventsSubscriberProvider;

  private final Provider<ChatEventsSubscriber> chatEventsSubscriberProvider;

  private final Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider;

  private final Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider;

  public SubscribeToStationEventsUseCase_Factory(
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<StationCommonEventsSubscriber> syndicationEventsSubscriberProvider,
      Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider,
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
    this.syndicationEventsSubscriberProvider = syndicationEventsSubscriberProvider;
    this.uncategorizedStationEventsSubscriberProvider = uncategorizedStationEventsSubscriberProvider;
    this.broadcasterEventsSubscriberProvider = broadcasterEventsSubscriberProvider;
    this.queueEventsSubscriberProvider = queueEventsSubscriberProvider;
    this.chatEventsSubscriberProvider = chatEventsSubscriberProvider;
    this.emojiEventsSubscriberProvider = emojiEventsSubscriberProvider;
    this.listenerCountEventSubscriberProvider = listenerCountEventSubscriberProvider;
  }

  @Override
  public SubscribeToStationEventsUseCase get() {
    // Construction must come first because the five inject calls below need the object; while the
    // constructor runs, those five subscribers are not yet set, so constructor code can't rely on
    // them.
    SubscribeToStationEventsUseCase instance = newInstance(subscribeToPartiesUseCaseProvider.get(), syndicationEventsSubscriberProvider.get(), uncategorizedStationEventsSubscriberProvider.get());
    // The subscribers are set one at a time in this order; if a provider throws, the exception
    // leaves get() and the partly filled instance is never returned.
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectBroadcasterEventsSubscriber(instance, broadcasterEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectQueueEventsSubscriber(instance, queueEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectChatEventsSubscriber(instance, chatEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectEmojiEventsSubscriber(instance, emojiEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectListenerCountEventSubscriber(instance, listenerCountEventSubscriberProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that stores the providers without calling any of them,
   * so no dependency is obtained until get().
   */
  public static SubscribeToStationEventsUseCase_Factory create(
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<StationCommonEventsSubscriber> syndicationEventsSubscriberProvider,
      Provider<UncategorizedStationEventsSubscriber> uncategorizedStationEventsSubscriberProvider,
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    return new SubscribeToStationEventsUseCase_Factory(subscribeToPartiesUseCaseProvider, syndicationEventsSubscriberProvider, uncategorizedStationEventsSubscriberProvider, broadcasterEventsSubscriberProvider, queueEventsSubscriberProvider, chatEventsSubscriberProvider, emojiEventsSubscriberProvider, listenerCountEventSubscriberProvider);
  }

  /**
   * Calls only the three-argument constructor; unlike get(), it sets none of the five subscriber
   * fields.
   */
  public static SubscribeToStationEventsUseCase newInstance(
      SubscribeToPartiesUseCase subscribeToPartiesUseCase,
      StationCommonEventsSubscriber syndicationEventsSubscriber,
      UncategorizedStationEventsSubscriber uncategorizedStationEventsSubscriber) {
    return new SubscribeToStationEventsUseCase(subscribeToPartiesUseCase, syndicationEventsSubscriber, uncategorizedStationEventsSubscriber);
  }
}

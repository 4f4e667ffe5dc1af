/*
 * Sets the five event subscribers on a SubscribeToStationEventsUseCase that already exists, for
 * objects not built through the factory. The providers are stored at construction and queried only
 * inside injectMembers, with one get() per subscriber per call. Each value is handed to the static
 * setter methods of SubscribeToLiveContentEventsUseCase_MembersInjector. The set of subscribers
 * and their order match the second stage of the factory's get(), so the two lists must stay in
 * step when a subscriber is added or removed.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber;
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscribeToStationEventsUseCase_MembersInjector implements MembersInjector<SubscribeToStationEventsUseCase> {
  private final Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider;

  private final Provider<QueueEventsSubscriber> queueEventsSubscriberProvider;

  private final Provider<ChatEventsSubscriber> chatEventsSubscriberProvider;

  private final Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider;

  private final Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider;

  public SubscribeToStationEventsUseCase_MembersInjector(
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    this.broadcasterEventsSubscriberProvider = broadcasterEventsSubscriberProvider;
    this.queueEventsSubscriberProvider = queueEventsSubscriberProvider;
    this.chatEventsSubscriberProvider = chatEventsSubscriberProvider;
    this.emojiEventsSubscriberProvider = emojiEventsSubscriberProvider;
    this.listenerCountEventSubscriberProvider = listenerCountEventSubscriberProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers; the providers are not called here.
   */
  public static MembersInjector<SubscribeToStationEventsUseCase> create(
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    return new SubscribeToStationEventsUseCase_MembersInjector(broadcasterEventsSubscriberProvider, queueEventsSubscriberProvider, chatEventsSubscriberProvider, emojiEventsSubscriberProvider, listenerCountEventSubscriberProvider);
  }

  @Override
  public void injectMembers(SubscribeToStationEventsUseCase instance) {
    // Same order as the factory: broadcaster, queue, chat, emoji, then listener count. An
    // exception from a provider leaves the earlier fields set and the later ones untouched.
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectBroadcasterEventsSubscriber(instance, broadcasterEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectQueueEventsSubscriber(instance, queueEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectChatEventsSubscriber(instance, chatEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectEmojiEventsSubscriber(instance, emojiEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectListenerCountEventSubscriber(instance, listenerCountEventSubscriberProvider.get());
  }
}

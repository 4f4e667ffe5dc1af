/*
 * Writes five subscriber dependencies into the non-private fields of a
 * SubscribeToLiveContentEventsUseCase after it has been constructed: broadcaster, queue, chat,
 * emoji and listener count. An instance of the injector holds one provider per field, and in
 * injectMembers it reads each provider and calls the matching static setter. The static setters
 * are also called directly by SubscribeToChannelEventsUseCase_Factory and
 * SubscribeToChannelEventsUseCase_MembersInjector, so the channel use case's fields are assigned
 * through these same setters.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber;
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class SubscribeToLiveContentEventsUseCase_MembersInjector implements MembersInjector<SubscribeToLiveContentEventsUseCase> {
  /**
   * Stored at construction and read only when injectMembers runs, so each provider's value is
   * fetched once per injection rather than once for the injector.
   */
  private final Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider;

  private final Provider<QueueEventsSubscriber> queueEventsSubscriberProvider;

  private final Provider<ChatEventsSubscriber> chatEventsSubscriberProvider;

  private final Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider;

  private final Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider;

  public SubscribeToLiveContentEventsUseCase_MembersInjector(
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
   * Wraps the five providers without reading them. A caller holding the returned MembersInjector
   * must still call injectMembers on each target.
   */
  public static MembersInjector<SubscribeToLiveContentEventsUseCase> create(
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    return new SubscribeToLiveContentEventsUseCase_MembersInjector(broadcasterEventsSubscriberProvider, queueEventsSubscriberProvider, chatEventsSubscriberProvider, emojiEventsSubscriberProvider, listenerCountEventSubscriberProvider);
  }

  @Override
  public void injectMembers(SubscribeToLiveContentEventsUseCase instance) {
    injectBroadcasterEventsSubscriber(instance, broadcasterEventsSubscriberProvider.get());
    injectQueueEventsSubscriber(instance, queueEventsSubscriberProvider.get());
    injectChatEventsSubscriber(instance, chatEventsSubscriberProvider.get());
    injectEmojiEventsSubscriber(instance, emojiEventsSubscriberProvider.get());
    injectListenerCountEventSubscriber(instance, listenerCountEventSubscriberProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the field null, and any
   * earlier value is overwritten.
   */
  public static void injectBroadcasterEventsSubscriber(
      SubscribeToLiveContentEventsUseCase instance,
      BroadcasterEventsSubscriber broadcasterEventsSubscriber) {
    instance.broadcasterEventsSubscriber = broadcasterEventsSubscriber;
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The setter
   * body is the same plain assignment as the other setters.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.usecase.SubscribeToLiveContentEventsUseCase.queueEventsSubscriber")
  public static void injectQueueEventsSubscriber(SubscribeToLiveContentEventsUseCase instance,
      QueueEventsSubscriber queueEventsSubscriber) {
    instance.queueEventsSubscriber = queueEventsSubscriber;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.usecase.SubscribeToLiveContentEventsUseCase.chatEventsSubscriber")
  public static void injectChatEventsSubscriber(SubscribeToLiveContentEventsUseCase instance,
      ChatEventsSubscriber chatEventsSubscriber) {
    instance.chatEventsSubscriber = chatEventsSubscriber;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.usecase.SubscribeToLiveContentEventsUseCase.emojiEventsSubscriber")
  public static void injectEmojiEventsSubscriber(SubscribeToLiveContentEventsUseCase instance,
      EmojiEventsSubscriber emojiEventsSubscriber) {
    instance.emojiEventsSubscriber = emojiEventsSubscriber;
  }

  /**
   * Like the other setters, it overwrites the field unconditionally and returns nothing, so a
   * later call replaces the subscriber set by an earlier one.
   */
  public static void injectListenerCountEventSubscriber(
      SubscribeToLiveContentEventsUseCase instance,
      ListenerCountEventSubscriber listenerCountEventSubscriber) {
    instance.listenerCountEventSubscriber = listenerCountEventSubscriber;
  }
}

/*
 * Fills the five live-content subscriber fields of an existing SubscribeToChannelEventsUseCase:
 * broadcaster, queue, chat, emoji and listener count. It holds one provider per field. On
 * injectMembers it reads each provider and hands the value to the matching static setter of
 * SubscribeToLiveContentEventsUseCase_MembersInjector, which writes the field. It completes
 * objects built without those fields, such as one returned by
 * SubscribeToChannelEventsUseCase_Factory.newInstance.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber;
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscribeToChannelEventsUseCase_MembersInjector implements MembersInjector<SubscribeToChannelEventsUseCase> {
  private final Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider;

  private final Provider<QueueEventsSubscriber> queueEventsSubscriberProvider;

  private final Provider<ChatEventsSubscriber> chatEventsSubscriberProvider;

  private final Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider;

  private final Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider;

  public SubscribeToChannelEventsUseCase_MembersInjector(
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
   * Returns the injector typed as MembersInjector<SubscribeToChannelEventsUseCase>. The providers
   * are stored, not read, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SubscribeToChannelEventsUseCase> create(
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    return new SubscribeToChannelEventsUseCase_MembersInjector(broadcasterEventsSubscriberProvider, queueEventsSubscriberProvider, chatEventsSubscriberProvider, emojiEventsSubscriberProvider, listenerCountEventSubscriberProvider);
  }

  @Override
  public void injectMembers(SubscribeToChannelEventsUseCase instance) {
    // The setter is declared for SubscribeToLiveContentEventsUseCase. Reusing it here relies on
    // the channel use case being assignable to that type, so both injectors write the same fields.
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectBroadcasterEventsSubscriber(instance, broadcasterEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectQueueEventsSubscriber(instance, queueEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectChatEventsSubscriber(instance, chatEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectEmojiEventsSubscriber(instance, emojiEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectListenerCountEventSubscriber(instance, listenerCountEventSubscriberProvider.get());
  }
}

/*
 * Builds SubscribeToChannelEventsUseCase objects in two stages. The constructor takes only an
 * UncategorizedChannelEventsSubscriber and a SubscribeToPartiesUseCase. Five more subscribers, for
 * broadcaster, queue, chat, emoji and listener count events, are then written into fields through
 * the static setters of SubscribeToLiveContentEventsUseCase_MembersInjector. Those setters accept
 * a SubscribeToLiveContentEventsUseCase, so the channel use case is passed to them as that type.
 * newInstance performs only the first stage, and create wraps the seven providers for later get
 * calls.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.channel.UncategorizedChannelEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber;
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber;
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToChannelEventsUseCase_Factory implements Factory<SubscribeToChannelEventsUseCase> {
  private final Provider<UncategorizedChannelEventsSubscriber> uncategorizedChannelEventsSubscriberProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  /**
   * This provider and the next four are not constructor inputs. get uses them only after the
   * object exists, to fill the fields that the setters of
   * SubscribeToLiveContentEventsUseCase_MembersInjector write.
   */
  private final Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider;

  private final Provider<QueueEventsSubscriber> queueEventsSubscriberProvider;

  private final Provider<ChatEventsSubscriber> chatEventsSubscriberProvider;

  private final Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider;

  private final Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider;

  public SubscribeToChannelEventsUseCase_Factory(
      Provider<UncategorizedChannelEventsSubscriber> uncategorizedChannelEventsSubscriberProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    this.uncategorizedChannelEventsSubscriberProvider = uncategorizedChannelEventsSubscriberProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
    this.broadcasterEventsSubscriberProvider = broadcasterEventsSubscriberProvider;
    this.queueEventsSubscriberProvider = queueEventsSubscriberProvider;
    this.chatEventsSubscriberProvider = chatEventsSubscriberProvider;
    this.emojiEventsSubscriberProvider = emojiEventsSubscriberProvider;
    this.listenerCountEventSubscriberProvider = listenerCountEventSubscriberProvider;
  }

  @Override
  public SubscribeToChannelEventsUseCase get() {
    // The constructor runs before any of the five fields below are set, so code inside it cannot
    // rely on them. Only the two constructor arguments are available at that point.
    SubscribeToChannelEventsUseCase instance = newInstance(uncategorizedChannelEventsSubscriberProvider.get(), subscribeToPartiesUseCaseProvider.get());
    // Fields are filled in a fixed order: broadcaster, queue, chat, emoji, then listener count.
    // Each provider is read just before its assignment, so if one throws, the earlier fields are
    // already set and the instance is never returned.
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectBroadcasterEventsSubscriber(instance, broadcasterEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectQueueEventsSubscriber(instance, queueEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectChatEventsSubscriber(instance, chatEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectEmojiEventsSubscriber(instance, emojiEventsSubscriberProvider.get());
    SubscribeToLiveContentEventsUseCase_MembersInjector.injectListenerCountEventSubscriber(instance, listenerCountEventSubscriberProvider.get());
    // The returned object has all seven dependencies in place. Getting the same result from
    // newInstance requires running SubscribeToChannelEventsUseCase_MembersInjector.injectMembers
    // on its result afterwards.
    return instance;
  }

  public static SubscribeToChannelEventsUseCase_Factory create(
      Provider<UncategorizedChannelEventsSubscriber> uncategorizedChannelEventsSubscriberProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<BroadcasterEventsSubscriber> broadcasterEventsSubscriberProvider,
      Provider<QueueEventsSubscriber> queueEventsSubscriberProvider,
      Provider<ChatEventsSubscriber> chatEventsSubscriberProvider,
      Provider<EmojiEventsSubscriber> emojiEventsSubscriberProvider,
      Provider<ListenerCountEventSubscriber> listenerCountEventSubscriberProvider) {
    return new SubscribeToChannelEventsUseCase_Factory(uncategorizedChannelEventsSubscriberProvider, subscribeToPartiesUseCaseProvider, broadcasterEventsSubscriberProvider, queueEventsSubscriberProvider, chatEventsSubscriberProvider, emojiEventsSubscriberProvider, listenerCountEventSubscriberProvider);
  }

  /**
   * Runs only the constructor and leaves the five subscriber fields unset, unlike get, which fills
   * them before returning.
   */
  public static SubscribeToChannelEventsUseCase newInstance(
      UncategorizedChannelEventsSubscriber uncategorizedChannelEventsSubscriber,
      SubscribeToPartiesUseCase subscribeToPartiesUseCase) {
    return new SubscribeToChannelEventsUseCase(uncategorizedChannelEventsSubscriber, subscribeToPartiesUseCase);
  }
}

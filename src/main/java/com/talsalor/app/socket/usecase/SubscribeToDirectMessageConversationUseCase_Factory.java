/*
 * Builds SubscribeToDirectMessageConversationUseCase objects from a single
 * DirectMessageConversationSubscriber provider. get reads that provider and passes the value to
 * newInstance, which calls the constructor.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.socket.subscriber.DirectMessageConversationSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToDirectMessageConversationUseCase_Factory implements Factory<SubscribeToDirectMessageConversationUseCase> {
  private final Provider<DirectMessageConversationSubscriber> conversationEventsSubscriberProvider;

  public SubscribeToDirectMessageConversationUseCase_Factory(
      Provider<DirectMessageConversationSubscriber> conversationEventsSubscriberProvider) {
    this.conversationEventsSubscriberProvider = conversationEventsSubscriberProvider;
  }

  @Override
  public SubscribeToDirectMessageConversationUseCase get() {
    // Every call results in a new use case object, and the provider is read each time rather than
    // held in this factory.
    return newInstance(conversationEventsSubscriberProvider.get());
  }

  public static SubscribeToDirectMessageConversationUseCase_Factory create(
      Provider<DirectMessageConversationSubscriber> conversationEventsSubscriberProvider) {
    return new SubscribeToDirectMessageConversationUseCase_Factory(conversationEventsSubscriberProvider);
  }

  /**
   * Lets callers supply a subscriber directly, with no provider involved.
   */
  public static SubscribeToDirectMessageConversationUseCase newInstance(
      DirectMessageConversationSubscriber conversationEventsSubscriber) {
    return new SubscribeToDirectMessageConversationUseCase(conversationEventsSubscriber);
  }
}

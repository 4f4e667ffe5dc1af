/*
 * Supplies DirectMessageConversationViewModel instances for injection. get pulls one
 * GetDirectMessages, one PostDirectMessage and one CreateChatroom from their providers and passes
 * them to the constructor in that order. create wraps the providers into a factory. newInstance
 * builds the view model directly from use cases that are already resolved, and get delegates to
 * it.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.directMessages.usecase.CreateChatroom;
import com.talsalor.app.directMessages.usecase.GetDirectMessages;
import com.talsalor.app.directMessages.usecase.PostDirectMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessageConversationViewModel_Factory implements Factory<DirectMessageConversationViewModel> {
  private final Provider<GetDirectMessages> getDirectMessagesProvider;

  private final Provider<PostDirectMessage> postDirectMessageProvider;

  private final Provider<CreateChatroom> createChatroomProvider;

  public DirectMessageConversationViewModel_Factory(
      Provider<GetDirectMessages> getDirectMessagesProvider,
      Provider<PostDirectMessage> postDirectMessageProvider,
      Provider<CreateChatroom> createChatroomProvider) {
    this.getDirectMessagesProvider = getDirectMessagesProvider;
    this.postDirectMessageProvider = postDirectMessageProvider;
    this.createChatroomProvider = createChatroomProvider;
  }

  @Override
  public DirectMessageConversationViewModel get() {
    // The providers are read on each call, so every get builds a new view model; whether the use
    // cases are shared depends on how their providers are scoped.
    return newInstance(getDirectMessagesProvider.get(), postDirectMessageProvider.get(), createChatroomProvider.get());
  }

  public static DirectMessageConversationViewModel_Factory create(
      Provider<GetDirectMessages> getDirectMessagesProvider,
      Provider<PostDirectMessage> postDirectMessageProvider,
      Provider<CreateChatroom> createChatroomProvider) {
    return new DirectMessageConversationViewModel_Factory(getDirectMessagesProvider, postDirectMessageProvider, createChatroomProvider);
  }

  public static DirectMessageConversationViewModel newInstance(GetDirectMessages getDirectMessages,
      PostDirectMessage postDirectMessage, CreateChatroom createChatroom) {
    return new DirectMessageConversationViewModel(getDirectMessages, postDirectMessage, createChatroom);
  }
}

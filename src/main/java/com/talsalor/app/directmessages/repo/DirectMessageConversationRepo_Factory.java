/*
 * Creates a DirectMessageConversationRepo around a DirectMessagesApi taken from its provider on
 * each get() call. The constructor only keeps the provider, so the API is not resolved before
 * get() runs.
 */
package com.talsalor.app.directmessages.repo;

import com.talsalor.app.directmessages.api.DirectMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessageConversationRepo_Factory implements Factory<DirectMessageConversationRepo> {
  private final Provider<DirectMessagesApi> directMessagesApiProvider;

  public DirectMessageConversationRepo_Factory(
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    this.directMessagesApiProvider = directMessagesApiProvider;
  }

  @Override
  public DirectMessageConversationRepo get() {
    return newInstance(directMessagesApiProvider.get());
  }

  public static DirectMessageConversationRepo_Factory create(
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    return new DirectMessageConversationRepo_Factory(directMessagesApiProvider);
  }

  /**
   * Constructs the repository directly from a ready API, with no member injection step.
   */
  public static DirectMessageConversationRepo newInstance(DirectMessagesApi directMessagesApi) {
    return new DirectMessageConversationRepo(directMessagesApi);
  }
}

/*
 * Builds a ChatRepository around a ChatApi. The provider is kept unresolved until get(), which
 * fetches the API and constructs a new repository every time, with no caching in this factory.
 */
package com.talsalor.app.chat.repository;

import com.talsalor.app.chat.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiProvider;

  public ChatRepository_Factory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(chatApiProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatApi> chatApiProvider) {
    return new ChatRepository_Factory(chatApiProvider);
  }

  /**
   * Also callable directly with a ChatApi when no provider is involved.
   */
  public static ChatRepository newInstance(ChatApi chatApi) {
    return new ChatRepository(chatApi);
  }
}

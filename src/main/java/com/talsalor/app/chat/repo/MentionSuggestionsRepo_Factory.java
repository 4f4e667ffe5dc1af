/*
 * Builds a MentionSuggestionsRepo around a ChatApi taken from the provider given at creation. Each
 * get() asks that provider again and wraps the result in a new repository, so any sharing of the
 * API object is decided by the provider.
 */
package com.talsalor.app.chat.repo;

import com.talsalor.app.chat.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionSuggestionsRepo_Factory implements Factory<MentionSuggestionsRepo> {
  private final Provider<ChatApi> chatApiProvider;

  public MentionSuggestionsRepo_Factory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public MentionSuggestionsRepo get() {
    return newInstance(chatApiProvider.get());
  }

  public static MentionSuggestionsRepo_Factory create(Provider<ChatApi> chatApiProvider) {
    return new MentionSuggestionsRepo_Factory(chatApiProvider);
  }

  /**
   * Path that get() uses once the ChatApi is resolved; it can also be called directly with a ready
   * API.
   */
  public static MentionSuggestionsRepo newInstance(ChatApi chatApi) {
    return new MentionSuggestionsRepo(chatApi);
  }
}

/*
 * Builds DirectMessageConversationEvent objects for Dagger. get() takes a
 * DirectMessageConversationRepo and a Moshi instance from their providers and passes them to the
 * constructor, repo first.
 */
package com.talsalor.app.socket.model.event.directmessages;

import com.squareup.moshi.Moshi;
import com.talsalor.app.directmessages.repo.DirectMessageConversationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessageConversationEvent_Factory implements Factory<DirectMessageConversationEvent> {
  private final Provider<DirectMessageConversationRepo> directMessageConversationRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public DirectMessageConversationEvent_Factory(
      Provider<DirectMessageConversationRepo> directMessageConversationRepoProvider,
      Provider<Moshi> moshiProvider) {
    this.directMessageConversationRepoProvider = directMessageConversationRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Every call constructs a new event and re-reads both providers. Whether events share a repo
   * therefore depends on how its provider is bound, not on this factory.
   */
  @Override
  public DirectMessageConversationEvent get() {
    return newInstance(directMessageConversationRepoProvider.get(), moshiProvider.get());
  }

  public static DirectMessageConversationEvent_Factory create(
      Provider<DirectMessageConversationRepo> directMessageConversationRepoProvider,
      Provider<Moshi> moshiProvider) {
    return new DirectMessageConversationEvent_Factory(directMessageConversationRepoProvider, moshiProvider);
  }

  /**
   * Constructor wrapper used by get(); callers that hold the dependencies directly can use it to
   * skip the providers.
   */
  public static DirectMessageConversationEvent newInstance(
      DirectMessageConversationRepo directMessageConversationRepo, Moshi moshi) {
    return new DirectMessageConversationEvent(directMessageConversationRepo, moshi);
  }
}

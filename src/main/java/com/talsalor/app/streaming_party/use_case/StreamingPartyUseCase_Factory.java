/*
 * Builds a StreamingPartyUseCase around a StreamingPartyRepo. The constructor stores the repo
 * provider, and each get() takes a repo from it and passes it to newInstance, returning a new use
 * case every time.
 */
package com.talsalor.app.streaming_party.use_case;

import com.talsalor.app.streaming_party.repo.StreamingPartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyUseCase_Factory implements Factory<StreamingPartyUseCase> {
  private final Provider<StreamingPartyRepo> streamingPartyRepoProvider;

  public StreamingPartyUseCase_Factory(Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    this.streamingPartyRepoProvider = streamingPartyRepoProvider;
  }

  @Override
  public StreamingPartyUseCase get() {
    return newInstance(streamingPartyRepoProvider.get());
  }

  public static StreamingPartyUseCase_Factory create(
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    return new StreamingPartyUseCase_Factory(streamingPartyRepoProvider);
  }

  /**
   * Accepts a ready repo, so a use case can be built without going through a provider.
   */
  public static StreamingPartyUseCase newInstance(StreamingPartyRepo streamingPartyRepo) {
    return new StreamingPartyUseCase(streamingPartyRepo);
  }
}

/*
 * Builds a StreamingPartyShareRepo around a StreamingPartyApi. The constructor keeps the API
 * provider, and each get() takes an API from it and passes it to newInstance, returning a new repo
 * every time.
 */
package com.talsalor.app.streaming_party.repo;

import com.talsalor.app.streaming_party.api.StreamingPartyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyShareRepo_Factory implements Factory<StreamingPartyShareRepo> {
  private final Provider<StreamingPartyApi> streamingPartyApiProvider;

  public StreamingPartyShareRepo_Factory(Provider<StreamingPartyApi> streamingPartyApiProvider) {
    this.streamingPartyApiProvider = streamingPartyApiProvider;
  }

  @Override
  public StreamingPartyShareRepo get() {
    return newInstance(streamingPartyApiProvider.get());
  }

  public static StreamingPartyShareRepo_Factory create(
      Provider<StreamingPartyApi> streamingPartyApiProvider) {
    return new StreamingPartyShareRepo_Factory(streamingPartyApiProvider);
  }

  /**
   * Accepts a ready API, so a repo can be built without going through a provider.
   */
  public static StreamingPartyShareRepo newInstance(StreamingPartyApi streamingPartyApi) {
    return new StreamingPartyShareRepo(streamingPartyApi);
  }
}

/*
 * Supplies a Moshi JsonAdapter for StreamingPartyResponse. Each get() takes a Moshi instance from
 * the provider and passes it to the module's provideStreamingPartyResponseJsonAdapter through a
 * static helper. The helper rejects a null result, so dependents never receive a null adapter.
 */
package com.talsalor.app.streaming_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreamingPartyModule_ProvideStreamingPartyResponseJsonAdapterFactory implements Factory<JsonAdapter<StreamingPartyResponse>> {
  /**
   * The module is held because the adapter comes from one of its instance methods.
   */
  private final StreamingPartyModule module;

  private final Provider<Moshi> moshiProvider;

  public StreamingPartyModule_ProvideStreamingPartyResponseJsonAdapterFactory(
      StreamingPartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<StreamingPartyResponse> get() {
    return provideStreamingPartyResponseJsonAdapter(module, moshiProvider.get());
  }

  public static StreamingPartyModule_ProvideStreamingPartyResponseJsonAdapterFactory create(
      StreamingPartyModule module, Provider<Moshi> moshiProvider) {
    return new StreamingPartyModule_ProvideStreamingPartyResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<StreamingPartyResponse> provideStreamingPartyResponseJsonAdapter(
      StreamingPartyModule instance, Moshi moshi) {
    // A null adapter from the module makes checkNotNullFromProvides throw a NullPointerException.
    // Otherwise the adapter is returned as given by the module.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingPartyResponseJsonAdapter(moshi));
  }
}

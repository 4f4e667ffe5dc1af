/*
 * Supplies StreamingPartyApi by passing a Retrofit instance from the provider to
 * StreamingPartyModule.provideReleasePartyApi on each get(). The static helper checks the module's
 * result is not null, so a null return fails here instead of reaching dependents.
 */
package com.talsalor.app.streaming_party.module;

import com.talsalor.app.streaming_party.api.StreamingPartyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StreamingPartyModule_ProvideReleasePartyApiFactory implements Factory<StreamingPartyApi> {
  /**
   * The module instance is kept because provideReleasePartyApi is called on it, not statically.
   */
  private final StreamingPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StreamingPartyModule_ProvideReleasePartyApiFactory(StreamingPartyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamingPartyApi get() {
    return provideReleasePartyApi(module, retrofitProvider.get());
  }

  public static StreamingPartyModule_ProvideReleasePartyApiFactory create(
      StreamingPartyModule module, Provider<Retrofit> retrofitProvider) {
    return new StreamingPartyModule_ProvideReleasePartyApiFactory(module, retrofitProvider);
  }

  public static StreamingPartyApi provideReleasePartyApi(StreamingPartyModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyApi(retrofit));
  }
}

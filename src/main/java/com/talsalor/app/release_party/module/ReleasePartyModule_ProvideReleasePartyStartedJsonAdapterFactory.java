/*
 * Hands Dagger a JsonAdapter for ReleasePartyStartedResponse that ReleasePartyModule builds from a
 * Moshi instance. The factory keeps the module and a Moshi provider. get() resolves Moshi and
 * routes through the static method, which callers can also use directly with an explicit module
 * and Moshi.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.release_party.model.response.ReleasePartyStartedResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyStartedJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyStartedResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyStartedJsonAdapterFactory(ReleasePartyModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyStartedResponse> get() {
    // This class does no caching, so each get() resolves Moshi and asks the module for an adapter
    // anew.
    return provideReleasePartyStartedJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyStartedJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyStartedJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyStartedResponse> provideReleasePartyStartedJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // If the module method returns null, the call fails here with a NullPointerException and
    // nothing is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyStartedJsonAdapter(moshi));
  }
}

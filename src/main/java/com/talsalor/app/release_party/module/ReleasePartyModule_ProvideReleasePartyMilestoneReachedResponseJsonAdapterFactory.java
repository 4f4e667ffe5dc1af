/*
 * Supplies a Moshi JsonAdapter for ReleasePartyMilestoneReachedResponse. ReleasePartyModule builds
 * the adapter from a Moshi that get() pulls from the injected provider. The static method holds
 * the logic, so code that already has a module and a Moshi can call it directly.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyMilestoneReachedResponseJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyMilestoneReachedResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyMilestoneReachedResponseJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyMilestoneReachedResponse> get() {
    // The provider and the module are both consulted on every call, with no caching in this
    // factory.
    return provideReleasePartyMilestoneReachedResponseJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyMilestoneReachedResponseJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyMilestoneReachedResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyMilestoneReachedResponse> provideReleasePartyMilestoneReachedResponseJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // A null adapter from the module fails fast here with an exception instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyMilestoneReachedResponseJsonAdapter(moshi));
  }
}

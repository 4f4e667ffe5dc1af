/*
 * Supplies a Moshi JsonAdapter for ReleasePartyProductPurchasedGuestEventResponse. The Moshi from
 * the injected provider goes to ReleasePartyModule, which builds the adapter. The static method
 * holds the module call and the null check, and get() only resolves Moshi and delegates. Other
 * code can call the static method directly with its own module and Moshi.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedGuestEventResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyProductPurchasedGuestEventResponseAdapterFactory implements Factory<JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyProductPurchasedGuestEventResponseAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse> get() {
    // Each call goes back to the provider and the module; results are not kept.
    return provideReleasePartyProductPurchasedGuestEventResponseAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyProductPurchasedGuestEventResponseAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyProductPurchasedGuestEventResponseAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse> provideReleasePartyProductPurchasedGuestEventResponseAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // The null check turns a missing adapter into an immediate exception rather than a null value
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyProductPurchasedGuestEventResponseAdapter(moshi));
  }
}

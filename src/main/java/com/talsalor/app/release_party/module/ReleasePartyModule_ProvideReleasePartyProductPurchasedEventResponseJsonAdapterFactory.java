/*
 * Supplies a Moshi JsonAdapter for ReleasePartyProductPurchasedEventResponse. get() takes a Moshi
 * from the provider and passes it, together with the stored ReleasePartyModule, to the static
 * method. That method asks the module for the adapter and rejects null. The factory keeps only
 * those two references between calls.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEventResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyProductPurchasedEventResponseJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyProductPurchasedEventResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyProductPurchasedEventResponseJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyProductPurchasedEventResponse> get() {
    // Resolves Moshi freshly each time; this factory does not remember an earlier adapter.
    return provideReleasePartyProductPurchasedEventResponseJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyProductPurchasedEventResponseJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyProductPurchasedEventResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyProductPurchasedEventResponse> provideReleasePartyProductPurchasedEventResponseJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // If the module yields null, checkNotNullFromProvides throws, so no null adapter is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyProductPurchasedEventResponseJsonAdapter(moshi));
  }
}

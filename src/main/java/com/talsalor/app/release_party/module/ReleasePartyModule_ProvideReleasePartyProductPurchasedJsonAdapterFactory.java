/*
 * Supplies a Moshi JsonAdapter for ReleasePartyProductPurchasedEvent by asking ReleasePartyModule
 * to build it from the injected Moshi. The factory stores the module and the Moshi provider. get()
 * resolves Moshi per call and hands off to the static method, which performs the module call and
 * the null check.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyProductPurchasedJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyProductPurchasedEvent>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyProductPurchasedJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyProductPurchasedEvent> get() {
    // No adapter is cached here; repeated get() calls ask the module each time.
    return provideReleasePartyProductPurchasedJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyProductPurchasedJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyProductPurchasedJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyProductPurchasedEvent> provideReleasePartyProductPurchasedJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // Throws when the module returns null, so injection fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyProductPurchasedJsonAdapter(moshi));
  }
}

/*
 * Supplies a Moshi JsonAdapter for ExclusiveProductUnlockedEventResponse by handing the injected
 * Moshi to ReleasePartyModule. The factory keeps the module instance and the Moshi provider. get()
 * resolves Moshi on each call and delegates to the static method, which can also be used without a
 * factory instance.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.release_party.ExclusiveProductUnlockedEventResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyExclusiveProductUnlockedJsonAdapterFactory implements Factory<JsonAdapter<ExclusiveProductUnlockedEventResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyExclusiveProductUnlockedJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ExclusiveProductUnlockedEventResponse> get() {
    // Nothing is cached, so each call asks the module for an adapter again.
    return provideReleasePartyExclusiveProductUnlockedJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyExclusiveProductUnlockedJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyExclusiveProductUnlockedJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ExclusiveProductUnlockedEventResponse> provideReleasePartyExclusiveProductUnlockedJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // checkNotNullFromProvides rejects a null adapter, so a failed binding shows up at injection
    // time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyExclusiveProductUnlockedJsonAdapter(moshi));
  }
}

/*
 * Supplies a Moshi JsonAdapter for ReleasePartyProductsUpdatedResponse. It takes a Moshi from the
 * injected provider and asks ReleasePartyModule to build the adapter. The factory instance holds
 * only the module and the provider. The static method carries out the call and the null check, and
 * get() just supplies the current Moshi.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.release_party.model.response.ReleasePartyProductsUpdatedResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyMetaProductsUpdatedJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyProductsUpdatedResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyMetaProductsUpdatedJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyProductsUpdatedResponse> get() {
    // Every get() resolves Moshi and calls the module again; the adapter is not stored here.
    return provideReleasePartyMetaProductsUpdatedJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyMetaProductsUpdatedJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyMetaProductsUpdatedJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyProductsUpdatedResponse> provideReleasePartyMetaProductsUpdatedJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // Throws if the module returns null instead of passing a null adapter to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyMetaProductsUpdatedJsonAdapter(moshi));
  }
}

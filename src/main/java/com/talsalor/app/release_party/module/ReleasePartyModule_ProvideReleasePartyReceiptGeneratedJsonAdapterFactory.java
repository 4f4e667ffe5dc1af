/*
 * Supplies a Moshi JsonAdapter for ReleasePartyReceiptGeneratedEventResponse to Dagger by
 * delegating to ReleasePartyModule. get() pulls a Moshi from its provider on every call and passes
 * it, with the stored module, to the static provide method. That method calls the module and
 * rejects a null result. The static methods also let callers build the adapter or the factory
 * without holding a factory instance.
 */
package com.talsalor.app.release_party.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.account.release_party.ReleasePartyReceiptGeneratedEventResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReleasePartyModule_ProvideReleasePartyReceiptGeneratedJsonAdapterFactory implements Factory<JsonAdapter<ReleasePartyReceiptGeneratedEventResponse>> {
  private final ReleasePartyModule module;

  private final Provider<Moshi> moshiProvider;

  public ReleasePartyModule_ProvideReleasePartyReceiptGeneratedJsonAdapterFactory(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ReleasePartyReceiptGeneratedEventResponse> get() {
    // Each call asks moshiProvider again, so whether the same Moshi comes back depends on how that
    // provider is bound.
    return provideReleasePartyReceiptGeneratedJsonAdapter(module, moshiProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyReceiptGeneratedJsonAdapterFactory create(
      ReleasePartyModule module, Provider<Moshi> moshiProvider) {
    return new ReleasePartyModule_ProvideReleasePartyReceiptGeneratedJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ReleasePartyReceiptGeneratedEventResponse> provideReleasePartyReceiptGeneratedJsonAdapter(
      ReleasePartyModule instance, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyReceiptGeneratedJsonAdapter(moshi));
  }
}

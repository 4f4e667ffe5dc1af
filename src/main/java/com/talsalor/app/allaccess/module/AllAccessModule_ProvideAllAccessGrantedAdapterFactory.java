/*
 * Supplies the Moshi JsonAdapter for AllAccessGrantedResponse. get() fetches a Moshi from
 * moshiProvider and passes it with the held AllAccessModule to the static
 * provideAllAccessGrantedAdapter, which forwards to the module's method of the same name. The
 * constructor and create() only store the two inputs, so no Moshi is requested until get() is
 * called.
 */
package com.talsalor.app.allaccess.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AllAccessModule_ProvideAllAccessGrantedAdapterFactory implements Factory<JsonAdapter<AllAccessGrantedResponse>> {
  private final AllAccessModule module;

  private final Provider<Moshi> moshiProvider;

  public AllAccessModule_ProvideAllAccessGrantedAdapterFactory(AllAccessModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<AllAccessGrantedResponse> get() {
    return provideAllAccessGrantedAdapter(module, moshiProvider.get());
  }

  public static AllAccessModule_ProvideAllAccessGrantedAdapterFactory create(
      AllAccessModule module, Provider<Moshi> moshiProvider) {
    return new AllAccessModule_ProvideAllAccessGrantedAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<AllAccessGrantedResponse> provideAllAccessGrantedAdapter(
      AllAccessModule instance, Moshi moshi) {
    // A null adapter from the module fails here at injection time instead of later, when a
    // response is parsed.
    return Preconditions.checkNotNullFromProvides(instance.provideAllAccessGrantedAdapter(moshi));
  }
}

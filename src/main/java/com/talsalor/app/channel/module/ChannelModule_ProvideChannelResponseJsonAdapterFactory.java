/*
 * Supplies a Moshi JsonAdapter for ChannelResponse. get takes a Moshi from its provider, and
 * provideChannelResponseJsonAdapter asks the stored ChannelModule to make the adapter from it. A
 * null adapter is refused with an exception, so consumers always receive a non-null one.
 */
package com.talsalor.app.channel.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.channel.model.response.ChannelResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChannelModule_ProvideChannelResponseJsonAdapterFactory implements Factory<JsonAdapter<ChannelResponse>> {
  private final ChannelModule module;

  private final Provider<Moshi> moshiProvider;

  public ChannelModule_ProvideChannelResponseJsonAdapterFactory(ChannelModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ChannelResponse> get() {
    // The Moshi instance is looked up at call time, not at construction, so the provider is not
    // touched until an adapter is first requested.
    return provideChannelResponseJsonAdapter(module, moshiProvider.get());
  }

  public static ChannelModule_ProvideChannelResponseJsonAdapterFactory create(ChannelModule module,
      Provider<Moshi> moshiProvider) {
    return new ChannelModule_ProvideChannelResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ChannelResponse> provideChannelResponseJsonAdapter(ChannelModule instance,
      Moshi moshi) {
    // The module decides how the adapter is built; this wrapper only adds the non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelResponseJsonAdapter(moshi));
  }
}

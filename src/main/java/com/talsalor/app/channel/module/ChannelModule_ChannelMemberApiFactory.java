/*
 * Supplies the ChannelMemberApi binding. get fetches Retrofit from its provider and lets the
 * stored ChannelModule build the member API from it. A null result is rejected before it is handed
 * out.
 */
package com.talsalor.app.channel.module;

import com.talsalor.app.channel.api.ChannelMemberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ChannelModule_ChannelMemberApiFactory implements Factory<ChannelMemberApi> {
  private final ChannelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChannelModule_ChannelMemberApiFactory(ChannelModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelMemberApi get() {
    // Each get queries retrofitProvider again. Whether calls share one Retrofit depends on how
    // that provider is scoped, not on this factory.
    return channelMemberApi(module, retrofitProvider.get());
  }

  public static ChannelModule_ChannelMemberApiFactory create(ChannelModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChannelModule_ChannelMemberApiFactory(module, retrofitProvider);
  }

  public static ChannelMemberApi channelMemberApi(ChannelModule instance, Retrofit retrofit) {
    // A null return from the module's method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.channelMemberApi(retrofit));
  }
}

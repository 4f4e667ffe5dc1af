/*
 * Supplies the ChannelApi binding. On each call, get takes a Retrofit from its provider and passes
 * it, with the stored ChannelModule, to channelApi. That method asks the module to build the API
 * and rejects a null result.
 */
package com.talsalor.app.channel.module;

import com.talsalor.app.channel.api.ChannelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ChannelModule_ChannelApiFactory implements Factory<ChannelApi> {
  private final ChannelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChannelModule_ChannelApiFactory(ChannelModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelApi get() {
    return channelApi(module, retrofitProvider.get());
  }

  public static ChannelModule_ChannelApiFactory create(ChannelModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChannelModule_ChannelApiFactory(module, retrofitProvider);
  }

  public static ChannelApi channelApi(ChannelModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches classes that depend on ChannelApi.
    return Preconditions.checkNotNullFromProvides(instance.channelApi(retrofit));
  }
}

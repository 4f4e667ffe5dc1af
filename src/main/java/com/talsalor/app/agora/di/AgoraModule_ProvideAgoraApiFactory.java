/*
 * Exposes the AgoraApi binding declared in AgoraModule as a Dagger factory: get() takes a Retrofit
 * from its provider and passes it to the module's provideAgoraApi.
 */
package com.talsalor.app.agora.di;

import com.talsalor.app.agora.api.AgoraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AgoraModule_ProvideAgoraApiFactory implements Factory<AgoraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AgoraModule_ProvideAgoraApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgoraApi get() {
    return provideAgoraApi(retrofitProvider.get());
  }

  public static AgoraModule_ProvideAgoraApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AgoraModule_ProvideAgoraApiFactory(retrofitProvider);
  }

  public static AgoraApi provideAgoraApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(AgoraModule.INSTANCE.provideAgoraApi(retrofit));
  }
}

/*
 * Supplies ShareLiveContentApi to a Dagger graph by taking a Retrofit instance from its provider
 * and passing it to ShareModule.provideShareApi, then refusing a null result.
 */
package com.talsalor.app.livecontent.module;

import com.talsalor.app.livecontent.api.ShareLiveContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShareModule_ProvideShareApiFactory implements Factory<ShareLiveContentApi> {
  private final ShareModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShareModule_ProvideShareApiFactory(ShareModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareLiveContentApi get() {
    // Retrofit is fetched from its provider on every call and this factory keeps no result, so any
    // reuse of the API object depends on the provider and on scoping around this factory.
    return provideShareApi(module, retrofitProvider.get());
  }

  public static ShareModule_ProvideShareApiFactory create(ShareModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShareModule_ProvideShareApiFactory(module, retrofitProvider);
  }

  public static ShareLiveContentApi provideShareApi(ShareModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null API.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApi(retrofit));
  }
}

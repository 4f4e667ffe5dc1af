/*
 * Supplies ShareLiveContentApi for Dagger. Unlike the listening-logs API factory, it holds a
 * specific ShareModule instance. get pulls Retrofit from its provider and calls provideShareApi on
 * that stored module.
 */
package com.talsalor.app.live_content.module;

import com.talsalor.app.live_content.api.ShareLiveContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ShareModule_ProvideShareApiFactory implements Factory<ShareLiveContentApi> {
  /**
   * A module object passed in at creation, not a shared singleton. Every API this factory builds
   * comes from this same instance.
   */
  private final ShareModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShareModule_ProvideShareApiFactory(ShareModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareLiveContentApi get() {
    return provideShareApi(module, retrofitProvider.get());
  }

  public static ShareModule_ProvideShareApiFactory create(ShareModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShareModule_ProvideShareApiFactory(module, retrofitProvider);
  }

  public static ShareLiveContentApi provideShareApi(ShareModule instance, Retrofit retrofit) {
    // A null result from the module method triggers a NullPointerException, so a
    // ShareLiveContentApi from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApi(retrofit));
  }
}

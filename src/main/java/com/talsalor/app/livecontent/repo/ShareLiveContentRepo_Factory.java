/*
 * Builds ShareLiveContentRepo around a ShareLiveContentApi pulled from a provider on each get()
 * call, so each call yields a new repository.
 */
package com.talsalor.app.livecontent.repo;

import com.talsalor.app.livecontent.api.ShareLiveContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareLiveContentRepo_Factory implements Factory<ShareLiveContentRepo> {
  private final Provider<ShareLiveContentApi> shareLiveContentApiProvider;

  public ShareLiveContentRepo_Factory(
      Provider<ShareLiveContentApi> shareLiveContentApiProvider) {
    this.shareLiveContentApiProvider = shareLiveContentApiProvider;
  }

  @Override
  public ShareLiveContentRepo get() {
    // The API is requested anew each time; whether the same API object comes back depends on the
    // supplied provider.
    return newInstance(shareLiveContentApiProvider.get());
  }

  public static ShareLiveContentRepo_Factory create(
      Provider<ShareLiveContentApi> shareLiveContentApiProvider) {
    return new ShareLiveContentRepo_Factory(shareLiveContentApiProvider);
  }

  /**
   * Direct construction path that takes an already built API and needs no provider.
   */
  public static ShareLiveContentRepo newInstance(ShareLiveContentApi shareLiveContentApi) {
    return new ShareLiveContentRepo(shareLiveContentApi);
  }
}

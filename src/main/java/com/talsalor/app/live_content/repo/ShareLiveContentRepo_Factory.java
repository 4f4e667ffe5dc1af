/*
 * Builds ShareLiveContentRepo objects from a ShareLiveContentApi provider: the constructor or
 * create() only stores the provider, and each get() asks it for an API object and passes that to
 * newInstance, which builds a new repository.
 */
package com.talsalor.app.live_content.repo;

import com.talsalor.app.live_content.api.ShareLiveContentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareLiveContentRepo_Factory implements Factory<ShareLiveContentRepo> {
  private final Provider<ShareLiveContentApi> shareLiveContentApiProvider;

  public ShareLiveContentRepo_Factory(Provider<ShareLiveContentApi> shareLiveContentApiProvider) {
    this.shareLiveContentApiProvider = shareLiveContentApiProvider;
  }

  @Override
  public ShareLiveContentRepo get() {
    // The provider is asked anew on every call, not at construction, so a null provider passes the
    // constructor and fails here with a NullPointerException.
    return newInstance(shareLiveContentApiProvider.get());
  }

  public static ShareLiveContentRepo_Factory create(
      Provider<ShareLiveContentApi> shareLiveContentApiProvider) {
    return new ShareLiveContentRepo_Factory(shareLiveContentApiProvider);
  }

  public static ShareLiveContentRepo newInstance(ShareLiveContentApi shareLiveContentApi) {
    return new ShareLiveContentRepo(shareLiveContentApi);
  }
}

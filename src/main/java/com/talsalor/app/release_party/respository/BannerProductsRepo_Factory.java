/*
 * Creates BannerProductsRepo instances for Dagger from a ReleasePartyApi. get() resolves the API
 * from its provider and passes it to newInstance, which calls the constructor, while create()
 * wraps a provider into a factory.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.release_party.api.ReleasePartyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BannerProductsRepo_Factory implements Factory<BannerProductsRepo> {
  private final Provider<ReleasePartyApi> releasePartyApiProvider;

  public BannerProductsRepo_Factory(Provider<ReleasePartyApi> releasePartyApiProvider) {
    this.releasePartyApiProvider = releasePartyApiProvider;
  }

  @Override
  public BannerProductsRepo get() {
    // This factory does not cache, so a new BannerProductsRepo is built on every call.
    return newInstance(releasePartyApiProvider.get());
  }

  public static BannerProductsRepo_Factory create(
      Provider<ReleasePartyApi> releasePartyApiProvider) {
    return new BannerProductsRepo_Factory(releasePartyApiProvider);
  }

  public static BannerProductsRepo newInstance(ReleasePartyApi releasePartyApi) {
    return new BannerProductsRepo(releasePartyApi);
  }
}

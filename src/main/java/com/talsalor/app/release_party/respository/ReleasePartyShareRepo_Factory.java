/*
 * Creates ReleasePartyShareRepo for Dagger from a ReleasePartyApi, resolving the API on every
 * get() and passing it to newInstance. The static create() and newInstance let code build the
 * factory or the repo directly.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.release_party.api.ReleasePartyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyShareRepo_Factory implements Factory<ReleasePartyShareRepo> {
  private final Provider<ReleasePartyApi> releasePartyApiProvider;

  public ReleasePartyShareRepo_Factory(Provider<ReleasePartyApi> releasePartyApiProvider) {
    this.releasePartyApiProvider = releasePartyApiProvider;
  }

  @Override
  public ReleasePartyShareRepo get() {
    // No instance is reused, so each call yields a new ReleasePartyShareRepo.
    return newInstance(releasePartyApiProvider.get());
  }

  public static ReleasePartyShareRepo_Factory create(
      Provider<ReleasePartyApi> releasePartyApiProvider) {
    return new ReleasePartyShareRepo_Factory(releasePartyApiProvider);
  }

  public static ReleasePartyShareRepo newInstance(ReleasePartyApi releasePartyApi) {
    return new ReleasePartyShareRepo(releasePartyApi);
  }
}

/*
 * Builds ReleasePartyExclusivesRepo for Dagger from a ReleasePartyApi supplied by a provider.
 * get() resolves the API and constructs the repo through newInstance. create() and newInstance are
 * static entry points for callers that hold a provider or an API directly.
 */
package com.talsalor.app.release_party.respository;

import com.talsalor.app.release_party.api.ReleasePartyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyExclusivesRepo_Factory implements Factory<ReleasePartyExclusivesRepo> {
  private final Provider<ReleasePartyApi> releasePartyApiProvider;

  public ReleasePartyExclusivesRepo_Factory(Provider<ReleasePartyApi> releasePartyApiProvider) {
    this.releasePartyApiProvider = releasePartyApiProvider;
  }

  @Override
  public ReleasePartyExclusivesRepo get() {
    // The API is fetched from the provider on each call, and each call returns a distinct repo.
    return newInstance(releasePartyApiProvider.get());
  }

  public static ReleasePartyExclusivesRepo_Factory create(
      Provider<ReleasePartyApi> releasePartyApiProvider) {
    return new ReleasePartyExclusivesRepo_Factory(releasePartyApiProvider);
  }

  public static ReleasePartyExclusivesRepo newInstance(ReleasePartyApi releasePartyApi) {
    return new ReleasePartyExclusivesRepo(releasePartyApi);
  }
}

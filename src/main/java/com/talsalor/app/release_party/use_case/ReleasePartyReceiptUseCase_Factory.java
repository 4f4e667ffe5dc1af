/*
 * Builds ReleasePartyReceiptUseCase instances around a single receipt repo. The repo is resolved
 * from a Provider in get() and the use case is constructed through newInstance.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyReceiptUseCase_Factory implements Factory<ReleasePartyReceiptUseCase> {
  private final Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider;

  public ReleasePartyReceiptUseCase_Factory(
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider) {
    this.releasePartyReceiptRepoProvider = releasePartyReceiptRepoProvider;
  }

  @Override
  public ReleasePartyReceiptUseCase get() {
    // The receipt repo is fetched from the provider again on each call, and a new use case wraps
    // it each time.
    return newInstance(releasePartyReceiptRepoProvider.get());
  }

  public static ReleasePartyReceiptUseCase_Factory create(
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider) {
    return new ReleasePartyReceiptUseCase_Factory(releasePartyReceiptRepoProvider);
  }

  public static ReleasePartyReceiptUseCase newInstance(ReleasePartyReceiptRepo repo) {
    return new ReleasePartyReceiptUseCase(repo);
  }
}

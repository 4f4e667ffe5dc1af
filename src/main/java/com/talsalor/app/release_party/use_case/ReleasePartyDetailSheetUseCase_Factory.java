/*
 * Supplies ReleasePartyDetailSheetUseCase instances whose only dependency is the detail-sheet
 * state repo. The repo is read from a Provider when get() runs and passed to the constructor
 * through newInstance.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartyDetailSheetStateRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDetailSheetUseCase_Factory implements Factory<ReleasePartyDetailSheetUseCase> {
  private final Provider<ReleasePartyDetailSheetStateRepo> detailSheetStateRepoProvider;

  public ReleasePartyDetailSheetUseCase_Factory(
      Provider<ReleasePartyDetailSheetStateRepo> detailSheetStateRepoProvider) {
    this.detailSheetStateRepoProvider = detailSheetStateRepoProvider;
  }

  @Override
  public ReleasePartyDetailSheetUseCase get() {
    // A new use case is built on every call. If several use cases must see the same sheet state,
    // the repo binding, not this factory, has to supply the shared instance.
    return newInstance(detailSheetStateRepoProvider.get());
  }

  public static ReleasePartyDetailSheetUseCase_Factory create(
      Provider<ReleasePartyDetailSheetStateRepo> detailSheetStateRepoProvider) {
    return new ReleasePartyDetailSheetUseCase_Factory(detailSheetStateRepoProvider);
  }

  public static ReleasePartyDetailSheetUseCase newInstance(ReleasePartyDetailSheetStateRepo repo) {
    return new ReleasePartyDetailSheetUseCase(repo);
  }
}

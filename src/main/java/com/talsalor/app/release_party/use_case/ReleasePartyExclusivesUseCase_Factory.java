package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo;
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyExclusivesUseCase_Factory implements Factory<ReleasePartyExclusivesUseCase> {
  private final Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider;

  private final Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider;

  private final Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider;

  public ReleasePartyExclusivesUseCase_Factory(
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider) {
    this.releasePartyExclusivesRepoProvider = releasePartyExclusivesRepoProvider;
    this.releasePartySheetHolderRepoProvider = releasePartySheetHolderRepoProvider;
    this.releasePartyStateReducerProvider = releasePartyStateReducerProvider;
  }

  @Override
  public ReleasePartyExclusivesUseCase get() {
    // Each call constructs a new use case. The repos and the reducer are whatever instances the
    // providers hand back at that moment.
    return newInstance(releasePartyExclusivesRepoProvider.get(), releasePartySheetHolderRepoProvider.get(), releasePartyStateReducerProvider.get());
  }

  public static ReleasePartyExclusivesUseCase_Factory create(
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider) {
    return new ReleasePartyExclusivesUseCase_Factory(releasePartyExclusivesRepoProvider, releasePartySheetHolderRepoProvider, releasePartyStateReducerProvider);
  }

  /**
   * The first parameter, named repo, receives the exclusives repo and is separate from
   * sheetHolderRepo. Their types differ, so swapping them is a compile error.
   */
  public static ReleasePartyExclusivesUseCase newInstance(ReleasePartyExclusivesRepo repo,
      ReleasePartySheetHolderRepo sheetHolderRepo, ReleasePartyStateReducer reducer) {
    return new ReleasePartyExclusivesUseCase(repo, sheetHolderRepo, reducer);
  }
}

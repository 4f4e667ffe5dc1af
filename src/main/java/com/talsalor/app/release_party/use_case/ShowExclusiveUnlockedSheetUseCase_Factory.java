/*
 * Supplies ShowExclusiveUnlockedSheetUseCase instances. On each get() call it resolves a
 * ReleasePartySheetHolderRepo provider and a ShowReleasePartyDetailSheetUseCase provider, then
 * passes both to the constructor through newInstance.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowExclusiveUnlockedSheetUseCase_Factory implements Factory<ShowExclusiveUnlockedSheetUseCase> {
  private final Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider;

  /**
   * Holds a provider for another use case rather than the use case itself, so that use case is not
   * built until get() runs.
   */
  private final Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider;

  public ShowExclusiveUnlockedSheetUseCase_Factory(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider) {
    this.releasePartySheetHolderRepoProvider = releasePartySheetHolderRepoProvider;
    this.showReleasePartyDetailSheetUseCaseProvider = showReleasePartyDetailSheetUseCaseProvider;
  }

  @Override
  public ShowExclusiveUnlockedSheetUseCase get() {
    // The repo is resolved before the detail sheet use case, and the two values are passed in the
    // constructor's declared order.
    return newInstance(releasePartySheetHolderRepoProvider.get(), showReleasePartyDetailSheetUseCaseProvider.get());
  }

  public static ShowExclusiveUnlockedSheetUseCase_Factory create(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider) {
    return new ShowExclusiveUnlockedSheetUseCase_Factory(releasePartySheetHolderRepoProvider, showReleasePartyDetailSheetUseCaseProvider);
  }

  /**
   * Direct construction path, shared by get() and by callers that already hold concrete
   * dependencies.
   */
  public static ShowExclusiveUnlockedSheetUseCase newInstance(
      ReleasePartySheetHolderRepo releasePartySheetHolderRepo,
      ShowReleasePartyDetailSheetUseCase showReleasePartyDetailSheetUseCase) {
    return new ShowExclusiveUnlockedSheetUseCase(releasePartySheetHolderRepo, showReleasePartyDetailSheetUseCase);
  }
}

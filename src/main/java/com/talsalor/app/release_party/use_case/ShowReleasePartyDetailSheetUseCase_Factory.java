/*
 * Supplies ShowReleasePartyDetailSheetUseCase instances, each built from the
 * ReleasePartySheetHolderRepo that the single provider yields when get() is called.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowReleasePartyDetailSheetUseCase_Factory implements Factory<ShowReleasePartyDetailSheetUseCase> {
  private final Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider;

  public ShowReleasePartyDetailSheetUseCase_Factory(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider) {
    this.releasePartySheetHolderRepoProvider = releasePartySheetHolderRepoProvider;
  }

  @Override
  public ShowReleasePartyDetailSheetUseCase get() {
    // The repo is obtained on every call, so the provider passed in decides whether instances
    // share one repo, not this factory.
    return newInstance(releasePartySheetHolderRepoProvider.get());
  }

  public static ShowReleasePartyDetailSheetUseCase_Factory create(
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider) {
    return new ShowReleasePartyDetailSheetUseCase_Factory(releasePartySheetHolderRepoProvider);
  }

  /**
   * Builds the use case without a provider when a repo instance is already at hand.
   */
  public static ShowReleasePartyDetailSheetUseCase newInstance(
      ReleasePartySheetHolderRepo releasePartySheetHolderRepo) {
    return new ShowReleasePartyDetailSheetUseCase(releasePartySheetHolderRepo);
  }
}

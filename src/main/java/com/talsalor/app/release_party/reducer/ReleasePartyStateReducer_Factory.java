/*
 * Builds ReleasePartyStateReducer for Dagger from four repositories: banner products, exclusives,
 * sheet holder and release party. The factory stores one provider per repository, and get()
 * resolves all four and hands them to newInstance, which calls the constructor. create() wraps
 * providers into a factory, and newInstance can be used alone when the repositories are already in
 * hand. Unlike the module factories, this class does no null check, since a constructor cannot
 * return null.
 */
package com.talsalor.app.release_party.reducer;

import com.talsalor.app.release_party.respository.BannerProductsRepo;
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyStateReducer_Factory implements Factory<ReleasePartyStateReducer> {
  private final Provider<BannerProductsRepo> bannerProductsRepoProvider;

  private final Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider;

  private final Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  public ReleasePartyStateReducer_Factory(Provider<BannerProductsRepo> bannerProductsRepoProvider,
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    this.bannerProductsRepoProvider = bannerProductsRepoProvider;
    this.releasePartyExclusivesRepoProvider = releasePartyExclusivesRepoProvider;
    this.sheetHolderRepoProvider = sheetHolderRepoProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
  }

  @Override
  public ReleasePartyStateReducer get() {
    // Arguments are evaluated left to right, so bannerProductsRepoProvider is asked first and
    // releasePartyRepoProvider last. If one of them throws, the later ones are not called. Every
    // call yields a new reducer.
    return newInstance(bannerProductsRepoProvider.get(), releasePartyExclusivesRepoProvider.get(), sheetHolderRepoProvider.get(), releasePartyRepoProvider.get());
  }

  public static ReleasePartyStateReducer_Factory create(
      Provider<BannerProductsRepo> bannerProductsRepoProvider,
      Provider<ReleasePartyExclusivesRepo> releasePartyExclusivesRepoProvider,
      Provider<ReleasePartySheetHolderRepo> sheetHolderRepoProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    return new ReleasePartyStateReducer_Factory(bannerProductsRepoProvider, releasePartyExclusivesRepoProvider, sheetHolderRepoProvider, releasePartyRepoProvider);
  }

  public static ReleasePartyStateReducer newInstance(BannerProductsRepo bannerProductsRepo,
      ReleasePartyExclusivesRepo releasePartyExclusivesRepo,
      ReleasePartySheetHolderRepo sheetHolderRepo, ReleasePartyRepo releasePartyRepo) {
    // Argument order mirrors the constructor's parameter list. Adding a constructor dependency
    // needs a matching field, constructor parameter, create() parameter and newInstance parameter
    // here.
    return new ReleasePartyStateReducer(bannerProductsRepo, releasePartyExclusivesRepo, sheetHolderRepo, releasePartyRepo);
  }
}

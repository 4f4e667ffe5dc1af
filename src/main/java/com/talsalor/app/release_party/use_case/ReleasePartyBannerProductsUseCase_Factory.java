/*
 * Creates ReleasePartyBannerProductsUseCase objects for the Dagger graph from three dependencies:
 * a banner-products repo, an image-preload use case and a release-party reducer. get() resolves
 * the three providers and passes the values through newInstance. newInstance holds the single
 * constructor call, which direct callers share.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.release_party.reducer.ReleasePartyReducer;
import com.talsalor.app.release_party.respository.BannerProductsRepo;
import com.talsalor.app.shared.use_case.ImagePreloadUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyBannerProductsUseCase_Factory implements Factory<ReleasePartyBannerProductsUseCase> {
  private final Provider<BannerProductsRepo> bannerProductsRepoProvider;

  private final Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider;

  private final Provider<ReleasePartyReducer> releasePartyReducerProvider;

  public ReleasePartyBannerProductsUseCase_Factory(
      Provider<BannerProductsRepo> bannerProductsRepoProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider) {
    this.bannerProductsRepoProvider = bannerProductsRepoProvider;
    this.imagePreloadUseCaseProvider = imagePreloadUseCaseProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
  }

  @Override
  public ReleasePartyBannerProductsUseCase get() {
    // Dependencies are read in the order repo, image preloader, reducer. This matches the
    // positional parameters of newInstance.
    return newInstance(bannerProductsRepoProvider.get(), imagePreloadUseCaseProvider.get(), releasePartyReducerProvider.get());
  }

  public static ReleasePartyBannerProductsUseCase_Factory create(
      Provider<BannerProductsRepo> bannerProductsRepoProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider,
      Provider<ReleasePartyReducer> releasePartyReducerProvider) {
    return new ReleasePartyBannerProductsUseCase_Factory(bannerProductsRepoProvider, imagePreloadUseCaseProvider, releasePartyReducerProvider);
  }

  /**
   * The parameter names are shorter than the field names: repo comes from
   * bannerProductsRepoProvider and reducer from releasePartyReducerProvider. The distinct types
   * still fix which value goes where.
   */
  public static ReleasePartyBannerProductsUseCase newInstance(BannerProductsRepo repo,
      ImagePreloadUseCase imagePreloadUseCase, ReleasePartyReducer reducer) {
    return new ReleasePartyBannerProductsUseCase(repo, imagePreloadUseCase, reducer);
  }
}

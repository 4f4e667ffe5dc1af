/*
 * Builds ReleasePartyUseCase objects for Dagger's object graph. It holds one Provider per
 * constructor dependency and resolves all six each time get() is called. get() pulls a value from
 * every provider in constructor order and hands them to newInstance, which calls the constructor
 * directly. create() wraps a set of providers in a new factory. Whether callers get a new use case
 * on each request or share one depends on how the graph wraps this factory, not on the code here.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.auth.usecase.CountryCodeUseCase;
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyUseCase_Factory implements Factory<ReleasePartyUseCase> {
  /**
   * Providers are read only inside get(), so building the factory constructs none of the
   * dependencies.
   */
  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider;

  private final Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider;

  private final Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider;

  public ReleasePartyUseCase_Factory(Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider,
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider,
      Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider) {
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyExclusivesUseCaseProvider = releasePartyExclusivesUseCaseProvider;
    this.releasePartyReceiptRepoProvider = releasePartyReceiptRepoProvider;
    this.releasePartyBannerProductsUseCaseProvider = releasePartyBannerProductsUseCaseProvider;
  }

  @Override
  public ReleasePartyUseCase get() {
    // Argument order must match the ReleasePartyUseCase constructor parameters exactly. The
    // providers are read left to right, and if one of them fails the call stops before the
    // constructor runs.
    return newInstance(countryCodeUseCaseProvider.get(), releasePartyRepoProvider.get(), releasePartyCartUseCaseProvider.get(), releasePartyExclusivesUseCaseProvider.get(), releasePartyReceiptRepoProvider.get(), releasePartyBannerProductsUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory from providers. It checks nothing, so a null
   * provider only shows up as a failure when get() later calls it.
   */
  public static ReleasePartyUseCase_Factory create(
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider,
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider,
      Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider) {
    return new ReleasePartyUseCase_Factory(countryCodeUseCaseProvider, releasePartyRepoProvider, releasePartyCartUseCaseProvider, releasePartyExclusivesUseCaseProvider, releasePartyReceiptRepoProvider, releasePartyBannerProductsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the use case without providers.
   * get() delegates here, so both paths end in the same constructor call.
   */
  public static ReleasePartyUseCase newInstance(CountryCodeUseCase countryCodeUseCase,
      ReleasePartyRepo releasePartyRepo, ReleasePartyCartUseCase releasePartyCartUseCase,
      ReleasePartyExclusivesUseCase releasePartyExclusivesUseCase,
      ReleasePartyReceiptRepo releasePartyReceiptRepo,
      ReleasePartyBannerProductsUseCase releasePartyBannerProductsUseCase) {
    return new ReleasePartyUseCase(countryCodeUseCase, releasePartyRepo, releasePartyCartUseCase, releasePartyExclusivesUseCase, releasePartyReceiptRepo, releasePartyBannerProductsUseCase);
  }
}

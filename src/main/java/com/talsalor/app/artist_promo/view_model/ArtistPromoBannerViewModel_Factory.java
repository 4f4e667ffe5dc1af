/*
 * Builds ArtistPromoBannerViewModel objects for Dagger in two stages. First it constructs the view
 * model from the banner use case and the active live content use case. Then it sets the snackbar
 * and toast use cases through the base view model's member injector. Each get call pulls fresh
 * values from all four providers held since construction.
 */
package com.talsalor.app.artist_promo.view_model;

import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArtistPromoBannerViewModel_Factory implements Factory<ArtistPromoBannerViewModel> {
  /**
   * Only the first two providers feed the constructor; the snackbar and toast providers are used
   * solely for member injection after construction.
   */
  private final Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ArtistPromoBannerViewModel_Factory(
      Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.artistPromoBannerUserCaseProvider = artistPromoBannerUserCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ArtistPromoBannerViewModel get() {
    // Construction must come first because member injection needs an existing object. As a result,
    // the snackbar and toast use cases are not yet set while the constructor runs, so the
    // constructor cannot use them.
    ArtistPromoBannerViewModel instance = newInstance(artistPromoBannerUserCaseProvider.get(), activeLiveContentUseCaseProvider.get());
    // Snackbar is injected before toast. Both calls go through the base view model injector, so
    // the members live on the shared base type.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory wrapping the given providers; no instance is shared, unlike
   * the no-argument factories.
   */
  public static ArtistPromoBannerViewModel_Factory create(
      Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ArtistPromoBannerViewModel_Factory(artistPromoBannerUserCaseProvider, activeLiveContentUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Only passes the two constructor dependencies. A view model built here directly has no snackbar
   * or toast use case until a members injector is applied.
   */
  public static ArtistPromoBannerViewModel newInstance(ArtistPromoBannerUserCase artistPromoBannerUserCase,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new ArtistPromoBannerViewModel(artistPromoBannerUserCase, activeLiveContentUseCase);
  }
}

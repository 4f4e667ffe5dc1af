/*
 * Builds a SearchTrackViewModel in two phases from four providers. The track repo and the
 * background-request use case go through the constructor via newInstance. The snackbar and toast
 * use cases are then written onto the finished instance by the base view-model injector. get pulls
 * one value from every provider on each call, so whether instances are shared depends on how the
 * supplied providers are scoped.
 */
package com.talsalor.app.requesttrack.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.requesttrack.usecase.RequestInBackgroundUseCase;
import com.talsalor.app.shared.repo.MusicServiceTrackPaginatedRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTrackViewModel_Factory implements Factory<SearchTrackViewModel> {
  private final Provider<MusicServiceTrackPaginatedRepo> trackSearcherProvider;

  private final Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SearchTrackViewModel_Factory(
      Provider<MusicServiceTrackPaginatedRepo> trackSearcherProvider,
      Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.trackSearcherProvider = trackSearcherProvider;
    this.requestTrackInBackgroundUseCaseProvider = requestTrackInBackgroundUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public SearchTrackViewModel get() {
    // Construction has to finish first because the base injector writes members into an existing
    // object; if either provider throws here, nothing is returned and no injection happens.
    SearchTrackViewModel instance = newInstance(trackSearcherProvider.get(), requestTrackInBackgroundUseCaseProvider.get());
    // Snackbar is set before toast, the same two members and order that
    // SearchTrackViewModel_MembersInjector uses.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static SearchTrackViewModel_Factory create(
      Provider<MusicServiceTrackPaginatedRepo> trackSearcherProvider,
      Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SearchTrackViewModel_Factory(trackSearcherProvider, requestTrackInBackgroundUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Only the constructor runs here, so the base snackbar and toast members are not set by this
   * method.
   */
  public static SearchTrackViewModel newInstance(MusicServiceTrackPaginatedRepo trackSearcher,
      RequestInBackgroundUseCase requestTrackInBackgroundUseCase) {
    return new SearchTrackViewModel(trackSearcher, requestTrackInBackgroundUseCase);
  }
}

/*
 * Builds a SearchStationViewModel in two phases. The repo goes through the constructor, then the
 * snackbar and toast use cases are written onto the instance via the base view-model injector.
 * create bundles the three providers, and get pulls each one once per call.
 */
package com.talsalor.app.search.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.search.repo.SearchStationRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchStationViewModel_Factory implements Factory<SearchStationViewModel> {
  private final Provider<SearchStationRepo> searchStationRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SearchStationViewModel_Factory(Provider<SearchStationRepo> searchStationRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.searchStationRepoProvider = searchStationRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public SearchStationViewModel get() {
    // Construction must finish before injection, since the base injector sets members on an
    // existing object; a provider that throws here means no instance is returned.
    SearchStationViewModel instance = newInstance(searchStationRepoProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static SearchStationViewModel_Factory create(
      Provider<SearchStationRepo> searchStationRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SearchStationViewModel_Factory(searchStationRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Only the constructor runs here; the two base members are left to get or to
   * SearchStationViewModel_MembersInjector.
   */
  public static SearchStationViewModel newInstance(SearchStationRepo searchStationRepo) {
    return new SearchStationViewModel(searchStationRepo);
  }
}

/*
 * Builds a SeeAllSearchStationViewModel from a SavedStateHandle and the search repo via its
 * constructor, then sets the snackbar and toast use cases through the base view-model injector.
 * get draws one value from each of the four providers per call, in the order handle, repo,
 * snackbar, toast.
 */
package com.talsalor.app.search.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.search.repo.SearchStationRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SeeAllSearchStationViewModel_Factory implements Factory<SeeAllSearchStationViewModel> {
  /**
   * The handle is requested like any other dependency, so its contents and lifetime come from
   * whatever provider is passed in.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchStationRepo> searchStationRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SeeAllSearchStationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchStationRepo> searchStationRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchStationRepoProvider = searchStationRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public SeeAllSearchStationViewModel get() {
    // Arguments keep the order savedStateHandle then repo, matching newInstance and the view
    // model's constructor; injection follows because it writes into the built instance.
    SeeAllSearchStationViewModel instance = newInstance(savedStateHandleProvider.get(), searchStationRepoProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static SeeAllSearchStationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchStationRepo> searchStationRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SeeAllSearchStationViewModel_Factory(savedStateHandleProvider, searchStationRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Plain construction; the base snackbar and toast members are not set here and must be injected
   * afterwards.
   */
  public static SeeAllSearchStationViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchStationRepo searchStationRepo) {
    return new SeeAllSearchStationViewModel(savedStateHandle, searchStationRepo);
  }
}

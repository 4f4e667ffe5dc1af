/*
 * Creates StationBottomSheetViewModel instances from five providers. Three providers supply
 * constructor arguments, and two supply use cases that the base view model receives as fields
 * afterwards. get resolves every provider on each call and returns a new, fully injected instance.
 */
package com.talsalor.app.station.ui;

import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationBottomSheetViewModel_Factory implements Factory<StationBottomSheetViewModel> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<ReleasePartyStateReducer> releasePartyReducerProvider;

  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Stores the providers only. Nothing is resolved until get is called, so building the factory
   * never builds a dependency.
   */
  public StationBottomSheetViewModel_Factory(Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public StationBottomSheetViewModel get() {
    // Constructor arguments are passed in the order repo, reducer, collection use case, matching
    // newInstance and the view model's constructor. If that constructor changes, this call and
    // newInstance must change with it.
    StationBottomSheetViewModel instance = newInstance(broadcastingRepoProvider.get(), releasePartyReducerProvider.get(), collectionUseCaseProvider.get());
    // Base-class fields are written after construction, so the view model's constructor cannot
    // rely on the snackbar or toast use case. If a provider throws here, the partly injected
    // instance is discarded rather than returned.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static StationBottomSheetViewModel_Factory create(
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new StationBottomSheetViewModel_Factory(broadcastingRepoProvider, releasePartyReducerProvider, collectionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Builds the view model from concrete dependencies without touching the snackbar or toast
   * fields. A caller that uses this method directly must inject those fields separately, for
   * example through StationBottomSheetViewModel_MembersInjector.
   */
  public static StationBottomSheetViewModel newInstance(BroadcastingRepo broadcastingRepo,
      ReleasePartyStateReducer releasePartyReducer,
      AccountMenuFullCollectionUseCase collectionUseCase) {
    return new StationBottomSheetViewModel(broadcastingRepo, releasePartyReducer, collectionUseCase);
  }
}

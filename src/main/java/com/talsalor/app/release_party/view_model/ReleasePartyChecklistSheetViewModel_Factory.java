/*
 * Builds ReleasePartyChecklistSheetViewModel in two phases. get() first calls the constructor
 * through newInstance with the confirmed add-to-cart repo, the add-to-cart use case and the sheet
 * holder repo. It then sets the snackbar and toast use cases on the new object through
 * TalsalorBaseViewModel_MembersInjector before returning it. So only three of the five provider
 * values reach the constructor; the other two go to members handled by the base view model's
 * injector.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.respository.ReleasePartyConfirmedAddToCartRepo;
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo;
import com.talsalor.app.release_party.use_case.ReleasePartyAddToCartUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyChecklistSheetViewModel_Factory implements Factory<ReleasePartyChecklistSheetViewModel> {
  private final Provider<ReleasePartyConfirmedAddToCartRepo> releasePartyConfirmedAddToCartRepoProvider;

  private final Provider<ReleasePartyAddToCartUseCase> releasePartyAddToCartUseCaseProvider;

  private final Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider;

  /**
   * The snackbar and toast providers feed member injection, not the constructor.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyChecklistSheetViewModel_Factory(
      Provider<ReleasePartyConfirmedAddToCartRepo> releasePartyConfirmedAddToCartRepoProvider,
      Provider<ReleasePartyAddToCartUseCase> releasePartyAddToCartUseCaseProvider,
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.releasePartyConfirmedAddToCartRepoProvider = releasePartyConfirmedAddToCartRepoProvider;
    this.releasePartyAddToCartUseCaseProvider = releasePartyAddToCartUseCaseProvider;
    this.releasePartySheetHolderRepoProvider = releasePartySheetHolderRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyChecklistSheetViewModel get() {
    // The three constructor dependencies are resolved and the object is built before any member
    // injection happens.
    ReleasePartyChecklistSheetViewModel instance = newInstance(releasePartyConfirmedAddToCartRepoProvider.get(), releasePartyAddToCartUseCaseProvider.get(), releasePartySheetHolderRepoProvider.get());
    // Member injection runs after construction. While the constructor runs, this factory has not
    // yet supplied the snackbar or toast use case.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // The object is returned only after both members are set.
    return instance;
  }

  public static ReleasePartyChecklistSheetViewModel_Factory create(
      Provider<ReleasePartyConfirmedAddToCartRepo> releasePartyConfirmedAddToCartRepoProvider,
      Provider<ReleasePartyAddToCartUseCase> releasePartyAddToCartUseCaseProvider,
      Provider<ReleasePartySheetHolderRepo> releasePartySheetHolderRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyChecklistSheetViewModel_Factory(releasePartyConfirmedAddToCartRepoProvider, releasePartyAddToCartUseCaseProvider, releasePartySheetHolderRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Unlike get(), this returns an object without the snackbar and toast members. A caller using it
   * directly must supply them, for example through
   * ReleasePartyChecklistSheetViewModel_MembersInjector.
   */
  public static ReleasePartyChecklistSheetViewModel newInstance(
      ReleasePartyConfirmedAddToCartRepo releasePartyConfirmedAddToCartRepo,
      ReleasePartyAddToCartUseCase releasePartyAddToCartUseCase,
      ReleasePartySheetHolderRepo releasePartySheetHolderRepo) {
    return new ReleasePartyChecklistSheetViewModel(releasePartyConfirmedAddToCartRepo, releasePartyAddToCartUseCase, releasePartySheetHolderRepo);
  }
}

/*
 * Builds MenuBottomSheetViewModel instances for Dagger. The view model takes no constructor
 * arguments, so get() creates it through newInstance. It then fills in the snackbar and toast use
 * cases through the base view model's members injector. Those two are the only providers stored.
 */
package com.talsalor.app.shared.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuBottomSheetViewModel_Factory implements Factory<MenuBottomSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public MenuBottomSheetViewModel_Factory(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public MenuBottomSheetViewModel get() {
    // Construction finishes before injection, so the view model's constructor cannot yet see
    // either use case.
    MenuBottomSheetViewModel instance = newInstance();
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static MenuBottomSheetViewModel_Factory create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new MenuBottomSheetViewModel_Factory(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Creates a bare instance without the base-class members; any caller other than get() must
   * inject them separately.
   */
  public static MenuBottomSheetViewModel newInstance() {
    return new MenuBottomSheetViewModel();
  }
}

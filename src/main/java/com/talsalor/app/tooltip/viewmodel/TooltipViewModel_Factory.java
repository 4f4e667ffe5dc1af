package com.talsalor.app.tooltip.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.gif.TooltipUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() returns a new view model with its tooltip use case and base-class members filled in.
 */
public final class TooltipViewModel_Factory implements Factory<TooltipViewModel> {
  private final Provider<TooltipUseCase> tooltipUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public TooltipViewModel_Factory(Provider<TooltipUseCase> tooltipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.tooltipUseCaseProvider = tooltipUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public TooltipViewModel get() {
    // Snackbar and toast are set after construction, so the constructor cannot use them.
    TooltipViewModel instance = newInstance(tooltipUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static TooltipViewModel_Factory create(Provider<TooltipUseCase> tooltipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new TooltipViewModel_Factory(tooltipUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Fills only the constructor argument; a caller using this directly must inject snackbar and
   * toast itself, as get() does.
   */
  public static TooltipViewModel newInstance(TooltipUseCase tooltipUseCase) {
    return new TooltipViewModel(tooltipUseCase);
  }
}

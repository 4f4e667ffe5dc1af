/*
 * Sets the snackbar and toast use cases on a HomeScreenViewModel that already exists by handing
 * each provider's value to the base view model's injector. It repeats the second stage of
 * HomeScreenViewModel_Factory.get() for instances built through the constructor or through
 * newInstance.
 */
package com.talsalor.app.home.vm;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeScreenViewModel_MembersInjector implements MembersInjector<HomeScreenViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public HomeScreenViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<HomeScreenViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new HomeScreenViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeScreenViewModel instance) {
    // Providers are asked at injection time, not when this injector is created, and calling
    // injectMembers again replaces both values.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

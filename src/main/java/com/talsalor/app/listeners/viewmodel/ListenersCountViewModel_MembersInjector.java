/*
 * Injects the snackbar and toast use cases into an existing ListenersCountViewModel by delegating
 * to the base view model's member injector. It sets fields only; the listener-count use case
 * arrives through the constructor in the factory and is never set here.
 */
package com.talsalor.app.listeners.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenersCountViewModel_MembersInjector implements MembersInjector<ListenersCountViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ListenersCountViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<ListenersCountViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ListenersCountViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // Runs the same two injections, in the same order, as the factory's get, so both paths set the
  // same fields; adding a dependency to one path without the other would leave view models built
  // by the two paths set up differently.
  @Override
  public void injectMembers(ListenersCountViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

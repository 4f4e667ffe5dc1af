/*
 * Builds DirectMessagesListViewModel: get() fetches a DirectMessagesUseCase, constructs the view
 * model through newInstance, then sets the snackbar and toast use cases on it via
 * TalsalorBaseViewModel_MembersInjector. Only the use case goes to the constructor, so the two
 * base-class members are absent while the constructor runs.
 */
package com.talsalor.app.directmessages.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.directmessages.usecase.DirectMessagesUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessagesListViewModel_Factory implements Factory<DirectMessagesListViewModel> {
  private final Provider<DirectMessagesUseCase> directMessagesUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DirectMessagesListViewModel_Factory(
      Provider<DirectMessagesUseCase> directMessagesUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.directMessagesUseCaseProvider = directMessagesUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public DirectMessagesListViewModel get() {
    // Each call produces a new view model from whatever the use case provider returns.
    DirectMessagesListViewModel instance = newInstance(directMessagesUseCaseProvider.get());
    // This must run after construction; skipping it leaves the snackbar and toast unset by this
    // factory.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static DirectMessagesListViewModel_Factory create(
      Provider<DirectMessagesUseCase> directMessagesUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DirectMessagesListViewModel_Factory(directMessagesUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Performs constructor injection only; the members injector must still be applied when this is
   * called directly.
   */
  public static DirectMessagesListViewModel newInstance(
      DirectMessagesUseCase directMessagesUseCase) {
    return new DirectMessagesListViewModel(directMessagesUseCase);
  }
}

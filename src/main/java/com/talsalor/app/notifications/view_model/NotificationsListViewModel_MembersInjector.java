/*
 * Sets the two members that NotificationsListViewModel takes from the base view model, a snackbar
 * use case and a toast use case, on an instance that already exists. injectMembers pulls one value
 * from each provider per call and hands it to the base class's injector. It uses the same order as
 * the view model factory.
 */
package com.talsalor.app.notifications.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsListViewModel_MembersInjector implements MembersInjector<NotificationsListViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public NotificationsListViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<NotificationsListViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new NotificationsListViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Each call asks both providers again and passes the results on; nothing here checks whether the
   * instance was already injected.
   */
  @Override
  public void injectMembers(NotificationsListViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

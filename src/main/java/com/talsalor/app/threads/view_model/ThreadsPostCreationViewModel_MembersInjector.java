/*
 * Fills the base view-model fields of an already constructed ThreadsPostCreationViewModel.
 * injectMembers takes one SnackbarUseCase and one ToastUseCase from the stored providers and hands
 * each to TalsalorBaseViewModel_MembersInjector, which sets it on the instance.
 */
package com.talsalor.app.threads.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThreadsPostCreationViewModel_MembersInjector implements MembersInjector<ThreadsPostCreationViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ThreadsPostCreationViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Static entry point that wraps the two providers. Each call returns a new injector, and no
   * provider is read until injectMembers runs.
   */
  public static MembersInjector<ThreadsPostCreationViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ThreadsPostCreationViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(ThreadsPostCreationViewModel instance) {
    // The snackbar use case is injected before the toast one. Both providers are read again on
    // every call, so one injector can serve many instances.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

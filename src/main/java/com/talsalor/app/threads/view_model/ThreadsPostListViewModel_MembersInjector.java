/*
 * Fills the base view-model fields of an already constructed ThreadsPostListViewModel.
 * injectMembers takes one SnackbarUseCase and one ToastUseCase from the stored providers and
 * passes each to TalsalorBaseViewModel_MembersInjector, which sets it on the instance.
 */
package com.talsalor.app.threads.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThreadsPostListViewModel_MembersInjector implements MembersInjector<ThreadsPostListViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ThreadsPostListViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new injector. No provider is read until
   * injectMembers runs.
   */
  public static MembersInjector<ThreadsPostListViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ThreadsPostListViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(ThreadsPostListViewModel instance) {
    // The snackbar use case is set before the toast one. Both providers are read on every call, so
    // one injector can fill many instances.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

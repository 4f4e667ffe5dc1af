/*
 * Sets the snackbar and toast use cases on an existing RecordedShowsViewModel by delegating to the
 * base view model's injector. It covers only these two members, not the constructor arguments.
 * Each injectMembers call pulls a new value from both providers.
 */
package com.talsalor.app.recorded_shows.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecordedShowsViewModel_MembersInjector implements MembersInjector<RecordedShowsViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public RecordedShowsViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<RecordedShowsViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new RecordedShowsViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(RecordedShowsViewModel instance) {
    // The snackbar use case is set before the toast use case, the same order that
    // RecordedShowsViewModel_Factory.get() follows after construction.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

/*
 * Fills the snackbar and toast members of an already built ChatBoostsBottomSheetViewModel by
 * delegating both writes to the base view model's injector. These are the same two steps the
 * factory's get() performs after construction, made available to callers that already hold an
 * instance.
 */
package com.talsalor.app.chat.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatBoostsBottomSheetViewModel_MembersInjector implements MembersInjector<ChatBoostsBottomSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChatBoostsBottomSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<ChatBoostsBottomSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChatBoostsBottomSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatBoostsBottomSheetViewModel instance) {
    // Each call asks the providers afresh. The boost paywall use case is not touched here because
    // it enters through the constructor.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

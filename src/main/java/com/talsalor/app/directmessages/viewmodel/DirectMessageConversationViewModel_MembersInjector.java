/*
 * Sets the two base-class members of an existing DirectMessageConversationViewModel. injectMembers
 * takes a SnackbarUseCase and a ToastUseCase from the stored providers and passes each to
 * TalsalorBaseViewModel_MembersInjector. This repeats the post-construction step of the view model
 * factory's get(), for instances built some other way.
 */
package com.talsalor.app.directmessages.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DirectMessageConversationViewModel_MembersInjector implements MembersInjector<DirectMessageConversationViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DirectMessageConversationViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<DirectMessageConversationViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DirectMessageConversationViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(DirectMessageConversationViewModel instance) {
    // The snackbar is set before the toast, and each provider is asked once per injectMembers
    // call.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

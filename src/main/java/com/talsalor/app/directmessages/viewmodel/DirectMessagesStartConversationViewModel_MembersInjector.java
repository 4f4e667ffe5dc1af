/*
 * Sets the snackbar and toast use cases on an existing DirectMessagesStartConversationViewModel.
 * It takes one value from each stored provider and passes it to
 * TalsalorBaseViewModel_MembersInjector. This mirrors the post-construction step in the start
 * conversation factory's get(), for instances built by newInstance or another route.
 */
package com.talsalor.app.directmessages.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DirectMessagesStartConversationViewModel_MembersInjector implements MembersInjector<DirectMessagesStartConversationViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DirectMessagesStartConversationViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<DirectMessagesStartConversationViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DirectMessagesStartConversationViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(DirectMessagesStartConversationViewModel instance) {
    // Each injectMembers call queries both providers again, so repeated injection may assign new
    // objects if the providers are unscoped.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}

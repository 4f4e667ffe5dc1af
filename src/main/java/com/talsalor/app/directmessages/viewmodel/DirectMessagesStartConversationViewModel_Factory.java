/*
 * Builds DirectMessagesStartConversationViewModel: get() fetches a DirectMessagesSuggestionsRepo
 * and passes it to newInstance for the constructor. It then sets the snackbar and toast use cases
 * on the new object via TalsalorBaseViewModel_MembersInjector. Unlike the other direct message
 * view models here, this one takes a repo directly rather than a use case. The three providers are
 * stored unchanged and read only in get().
 */
package com.talsalor.app.directmessages.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.directmessages.repo.DirectMessagesSuggestionsRepo;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessagesStartConversationViewModel_Factory implements Factory<DirectMessagesStartConversationViewModel> {
  private final Provider<DirectMessagesSuggestionsRepo> directMessagesSuggestionsRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DirectMessagesStartConversationViewModel_Factory(
      Provider<DirectMessagesSuggestionsRepo> directMessagesSuggestionsRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.directMessagesSuggestionsRepoProvider = directMessagesSuggestionsRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public DirectMessagesStartConversationViewModel get() {
    // The suggestions repo is the only constructor argument, so the snackbar and toast are not yet
    // available to the constructor.
    DirectMessagesStartConversationViewModel instance = newInstance(directMessagesSuggestionsRepoProvider.get());
    // This has to follow construction; dropping these calls leaves both members unset by this
    // factory.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static DirectMessagesStartConversationViewModel_Factory create(
      Provider<DirectMessagesSuggestionsRepo> directMessagesSuggestionsRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DirectMessagesStartConversationViewModel_Factory(directMessagesSuggestionsRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Performs constructor injection only; callers must apply the members injector themselves.
   */
  public static DirectMessagesStartConversationViewModel newInstance(
      DirectMessagesSuggestionsRepo directMessagesSuggestionsRepo) {
    return new DirectMessagesStartConversationViewModel(directMessagesSuggestionsRepo);
  }
}

/*
 * Builds DirectMessageConversationViewModel in two stages. get() first fetches the saved state
 * handle, the account use case, the conversation use case and the socket subscriber from their
 * providers and passes them to newInstance for constructor injection. It then sets the snackbar
 * and toast use cases on the finished object through TalsalorBaseViewModel_MembersInjector.
 * Because those two arrive after the constructor returns, the view model's constructor cannot rely
 * on them. The six providers are stored as given and only read inside get().
 */
package com.talsalor.app.directmessages.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.directmessages.usecase.DirectMessageConversationUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.socket.usecase.SubscribeToDirectMessageConversationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessageConversationViewModel_Factory implements Factory<DirectMessageConversationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<DirectMessageConversationUseCase> directMessageConversationUseCaseProvider;

  private final Provider<SubscribeToDirectMessageConversationUseCase> subscriberProvider;

  /**
   * The snackbar and toast providers are not constructor arguments; they are used only for member
   * injection after construction.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DirectMessageConversationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessageConversationUseCase> directMessageConversationUseCaseProvider,
      Provider<SubscribeToDirectMessageConversationUseCase> subscriberProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.directMessageConversationUseCaseProvider = directMessageConversationUseCaseProvider;
    this.subscriberProvider = subscriberProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public DirectMessageConversationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // Each get() call may receive fresh dependencies unless a provider is scoped.
    DirectMessageConversationViewModel instance = newInstance(savedStateHandleProvider.get(), myAccountUseCaseProvider.get(), directMessageConversationUseCaseProvider.get(), subscriberProvider.get());
    // This must follow construction, because the injector works on the existing instance. Without
    // these two calls, this factory leaves the base class's snackbar and toast members unset.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static DirectMessageConversationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessageConversationUseCase> directMessageConversationUseCaseProvider,
      Provider<SubscribeToDirectMessageConversationUseCase> subscriberProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DirectMessageConversationViewModel_Factory(savedStateHandleProvider, myAccountUseCaseProvider, directMessageConversationUseCaseProvider, subscriberProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Performs constructor injection only; a caller using it directly must still run the members
   * injector to supply snackbar and toast.
   */
  public static DirectMessageConversationViewModel newInstance(SavedStateHandle savedStateHandle,
      MyAccountUseCase myAccountUseCase,
      DirectMessageConversationUseCase directMessageConversationUseCase,
      SubscribeToDirectMessageConversationUseCase subscriber) {
    return new DirectMessageConversationViewModel(savedStateHandle, myAccountUseCase, directMessageConversationUseCase, subscriber);
  }
}

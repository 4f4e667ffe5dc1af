/*
 * Creates ThreadsPostCreationViewModel instances in two stages. get resolves five constructor
 * dependencies, including the SavedStateHandle, and builds the view model through newInstance. It
 * then sets the snackbar and toast use cases on it via TalsalorBaseViewModel_MembersInjector.
 * Seven providers are held, but the last two serve only that injection step. The static create
 * method builds the factory from all seven in the same order.
 */
package com.talsalor.app.threads.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostCreationViewModel_Factory implements Factory<ThreadsPostCreationViewModel> {
  private final Provider<ThreadsPostCreationUseCase> creationUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  /**
   * The view model gets the comment list use case directly, while ThreadsPostCreationUseCase also
   * takes one. Whether the two share an instance depends on the providers.
   */
  private final Provider<ThreadsCommentListUseCase> commentListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the toast provider are not constructor arguments; they are used only after
   * construction to fill the base view model's fields.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ThreadsPostCreationViewModel_Factory(
      Provider<ThreadsPostCreationUseCase> creationUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.creationUseCaseProvider = creationUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ThreadsPostCreationViewModel get() {
    // Providers are resolved in constructor parameter order. Because injection follows
    // construction, the view model's constructor cannot rely on the snackbar or toast use cases
    // being set.
    ThreadsPostCreationViewModel instance = newInstance(creationUseCaseProvider.get(), subscriptionUseCaseProvider.get(), activeLiveContentUseCaseProvider.get(), commentListUseCaseProvider.get(), savedStateHandleProvider.get());
    // Injection needs the finished instance, so it must come after newInstance. Leaving out these
    // two calls would leave those base fields unset.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ThreadsPostCreationViewModel_Factory create(
      Provider<ThreadsPostCreationUseCase> creationUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ThreadsPostCreationViewModel_Factory(creationUseCaseProvider, subscriptionUseCaseProvider, activeLiveContentUseCaseProvider, commentListUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Covers only the five constructor dependencies and performs no member injection. A view model
   * built this way alone has no snackbar or toast use case until they are injected separately.
   */
  public static ThreadsPostCreationViewModel newInstance(
      ThreadsPostCreationUseCase creationUseCase, SubscriptionUseCase subscriptionUseCase,
      ActiveLiveContentUseCase activeLiveContentUseCase,
      ThreadsCommentListUseCase commentListUseCase, SavedStateHandle savedStateHandle) {
    return new ThreadsPostCreationViewModel(creationUseCase, subscriptionUseCase, activeLiveContentUseCase, commentListUseCase, savedStateHandle);
  }
}

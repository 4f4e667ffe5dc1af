/*
 * Creates ThreadsCommentListViewModel instances in two stages. get first resolves nine providers
 * and passes the results to the constructor through newInstance. It then sets the snackbar and
 * toast use cases on the new object through TalsalorBaseViewModel_MembersInjector. Eleven
 * providers are held in total, but only nine feed the constructor; the last two exist only for
 * that member injection step. The static create method builds the factory from all eleven
 * providers.
 */
package com.talsalor.app.threads.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentCreationUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentLikeUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostLikeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentListViewModel_Factory implements Factory<ThreadsCommentListViewModel> {
  /**
   * Each provider is resolved only inside get, so building the factory creates none of the use
   * cases.
   */
  private final Provider<ThreadsCommentListUseCase> commentListUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ThreadsPostLikeUseCase> postLikeUseCaseProvider;

  private final Provider<ThreadsCommentLikeUseCase> commentLikeUseCaseProvider;

  private final Provider<ThreadsActionsUseCase> actionsUseCaseProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  /**
   * The SavedStateHandle comes from a provider like every other dependency, so each view model
   * receives whatever handle that provider supplies when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the toast provider are not constructor arguments. They are used only after
   * construction to set fields through the base view model's members injector.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ThreadsCommentListViewModel_Factory(
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsPostLikeUseCase> postLikeUseCaseProvider,
      Provider<ThreadsCommentLikeUseCase> commentLikeUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.commentCreationUseCaseProvider = commentCreationUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.commentLikeUseCaseProvider = commentLikeUseCaseProvider;
    this.actionsUseCaseProvider = actionsUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ThreadsCommentListViewModel get() {
    // Providers are resolved in constructor parameter order. The constructor runs before the
    // snackbar and toast use cases are injected, so code in the constructor cannot rely on either
    // of them being set.
    ThreadsCommentListViewModel instance = newInstance(commentListUseCaseProvider.get(), subscriptionUseCaseProvider.get(), commentCreationUseCaseProvider.get(), activeLiveContentUseCaseProvider.get(), postLikeUseCaseProvider.get(), commentLikeUseCaseProvider.get(), actionsUseCaseProvider.get(), myAccountUseCaseProvider.get(), savedStateHandleProvider.get());
    // Injection must follow construction because it needs the instance. Skipping these two calls
    // would leave the base view model without its snackbar and toast use cases.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes all eleven providers straight to the constructor, keeping their order. The positions
   * must match the fields, because the last two are routed to member injection rather than to
   * newInstance.
   */
  public static ThreadsCommentListViewModel_Factory create(
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsPostLikeUseCase> postLikeUseCaseProvider,
      Provider<ThreadsCommentLikeUseCase> commentLikeUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ThreadsCommentListViewModel_Factory(commentListUseCaseProvider, subscriptionUseCaseProvider, commentCreationUseCaseProvider, activeLiveContentUseCaseProvider, postLikeUseCaseProvider, commentLikeUseCaseProvider, actionsUseCaseProvider, myAccountUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the nine constructor dependencies and performs no member injection. A view model
   * built here alone lacks the snackbar and toast use cases until
   * ThreadsCommentListViewModel_MembersInjector or equivalent calls set them.
   */
  public static ThreadsCommentListViewModel newInstance(
      ThreadsCommentListUseCase commentListUseCase, SubscriptionUseCase subscriptionUseCase,
      ThreadsCommentCreationUseCase commentCreationUseCase,
      ActiveLiveContentUseCase activeLiveContentUseCase, ThreadsPostLikeUseCase postLikeUseCase,
      ThreadsCommentLikeUseCase commentLikeUseCase, ThreadsActionsUseCase actionsUseCase,
      MyAccountUseCase myAccountUseCase, SavedStateHandle savedStateHandle) {
    return new ThreadsCommentListViewModel(commentListUseCase, subscriptionUseCase, commentCreationUseCase, activeLiveContentUseCase, postLikeUseCase, commentLikeUseCase, actionsUseCase, myAccountUseCase, savedStateHandle);
  }
}

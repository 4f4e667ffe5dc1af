/*
 * Builds ThreadsPostListViewModel instances for the dependency graph. The ten providers are stored
 * at construction. get draws the eight constructor arguments from them and passes them through
 * newInstance. It then sets the snackbar and toast use cases on the new view model through the
 * base class's member injector before returning it. create is the static entry that wires the
 * providers. newInstance is the bare constructor call, with no member injection.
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
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostLikeUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostListViewModel_Factory implements Factory<ThreadsPostListViewModel> {
  /**
   * The first eight providers match newInstance's parameters in the same order. Each is read only
   * inside get, never while the factory is being built.
   */
  private final Provider<ThreadsPostListUseCase> postListUseCaseProvider;

  private final Provider<ThreadsCommentListUseCase> commentsListUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ThreadsPostLikeUseCase> likeUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ThreadsActionsUseCase> actionsUseCaseProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * These two feed base-class fields after construction, not the constructor, just as
   * ThreadsPostListViewModel_MembersInjector does.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs.
   */
  public ThreadsPostListViewModel_Factory(Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentsListUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsPostLikeUseCase> likeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.postListUseCaseProvider = postListUseCaseProvider;
    this.commentsListUseCaseProvider = commentsListUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.actionsUseCaseProvider = actionsUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ThreadsPostListViewModel get() {
    // Providers are read left to right in constructor order, and each get builds a fresh view
    // model. If any provider throws, creation stops before member injection.
    ThreadsPostListViewModel instance = newInstance(postListUseCaseProvider.get(), commentsListUseCaseProvider.get(), activeLiveContentUseCaseProvider.get(), likeUseCaseProvider.get(), subscriptionUseCaseProvider.get(), actionsUseCaseProvider.get(), myAccountUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection runs only after the constructor returns, so code in the constructor cannot
    // rely on the snackbar or toast use case being set.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. Each call makes
   * a new factory.
   */
  public static ThreadsPostListViewModel_Factory create(
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentsListUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ThreadsPostLikeUseCase> likeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ThreadsPostListViewModel_Factory(postListUseCaseProvider, commentsListUseCaseProvider, activeLiveContentUseCaseProvider, likeUseCaseProvider, subscriptionUseCaseProvider, actionsUseCaseProvider, myAccountUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection. A caller using this directly must set the
   * snackbar and toast use cases itself, as get does.
   */
  public static ThreadsPostListViewModel newInstance(ThreadsPostListUseCase postListUseCase,
      ThreadsCommentListUseCase commentsListUseCase,
      ActiveLiveContentUseCase activeLiveContentUseCase, ThreadsPostLikeUseCase likeUseCase,
      SubscriptionUseCase subscriptionUseCase, ThreadsActionsUseCase actionsUseCase,
      MyAccountUseCase myAccountUseCase, SavedStateHandle savedStateHandle) {
    return new ThreadsPostListViewModel(postListUseCase, commentsListUseCase, activeLiveContentUseCase, likeUseCase, subscriptionUseCase, actionsUseCase, myAccountUseCase, savedStateHandle);
  }
}

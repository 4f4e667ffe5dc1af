/*
 * Fills the ten injectable fields that an already constructed
 * ThreadsCommentListBottomSheetViewModel inherits. It stores ten providers, and injectMembers asks
 * each one once, passing the value to the static inject methods of
 * TalsalorBaseViewModel_MembersInjector and ThreadsBaseBottomSheetViewModel_MembersInjector, so no
 * field is written directly here. The set and order of providers match
 * ThreadsBaseBottomSheetViewModel_MembersInjector and the ten field steps of
 * ThreadsCommentListBottomSheetViewModel_Factory.get. The four constructor arguments play no part
 * here, so the instance must already have been built before injectMembers is called.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase;
import com.talsalor.app.threads.use_case.ThreadsBlockUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostPinUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThreadsCommentListBottomSheetViewModel_MembersInjector implements MembersInjector<ThreadsCommentListBottomSheetViewModel> {
  /**
   * Each field keeps one provider, assigned once in the constructor and read only in
   * injectMembers; order matches the constructor parameters.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<MyAccountUseCase> accountsUseCaseProvider;

  private final Provider<ThreadsPostPinUseCase> pinUseCaseProvider;

  private final Provider<ThreadsBlockUseCase> blockUseCaseProvider;

  private final Provider<ThreadsPostListUseCase> postListUseCaseProvider;

  private final Provider<ThreadsCommentListUseCase> commentListUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls get
   * on it.
   */
  public ThreadsCommentListBottomSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MyAccountUseCase> accountsUseCaseProvider,
      Provider<ThreadsPostPinUseCase> pinUseCaseProvider,
      Provider<ThreadsBlockUseCase> blockUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
    this.threadsActionsUseCaseProvider = threadsActionsUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.pinUseCaseProvider = pinUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.postListUseCaseProvider = postListUseCaseProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
  }

  /**
   * Each Provider type argument is distinct, so swapped arguments are a compile error; the method
   * only wraps the constructor.
   */
  public static MembersInjector<ThreadsCommentListBottomSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MyAccountUseCase> accountsUseCaseProvider,
      Provider<ThreadsPostPinUseCase> pinUseCaseProvider,
      Provider<ThreadsBlockUseCase> blockUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    return new ThreadsCommentListBottomSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider, threadsActionsUseCaseProvider, activeLiveContentUseCaseProvider, accountsUseCaseProvider, pinUseCaseProvider, blockUseCaseProvider, postListUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider);
  }

  @Override
  public void injectMembers(ThreadsCommentListBottomSheetViewModel instance) {
    // Fields declared on TalsalorBaseViewModel are set before those declared on
    // ThreadsBaseBottomSheetViewModel, following superclass before subclass.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // From here on, every write goes through ThreadsBaseBottomSheetViewModel_MembersInjector,
    // which accepts this subclass instance as its base type.
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectThreadsActionsUseCase(instance, threadsActionsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectAccountsUseCase(instance, accountsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPinUseCase(instance, pinUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectBlockUseCase(instance, blockUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPostListUseCase(instance, postListUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectCommentListUseCase(instance, commentListUseCaseProvider.get());
    // If any earlier get call throws, this line is never reached and the instance is left with
    // only the fields set before the failure.
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectSubscriptionUseCase(instance, subscriptionUseCaseProvider.get());
  }
}

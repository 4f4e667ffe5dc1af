/*
 * Builds ThreadsCommentListBottomSheetViewModel instances on request. get first calls newInstance
 * with the four values the constructor takes. It then sets the ten inherited fields through the
 * static inject methods of TalsalorBaseViewModel_MembersInjector and
 * ThreadsBaseBottomSheetViewModel_MembersInjector, in the same order
 * ThreadsCommentListBottomSheetViewModel_MembersInjector uses. Each call to get asks all fourteen
 * providers once, so a new view model comes back every time, while each binding's scope decides
 * whether a dependency is shared. The constructor and create only store providers; none is used
 * until get.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase;
import com.talsalor.app.threads.use_case.ThreadsBlockUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentCreationUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentDeleteUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostPinUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentListBottomSheetViewModel_Factory implements Factory<ThreadsCommentListBottomSheetViewModel> {
  /**
   * The first four providers feed the view model's constructor, and the remaining ten feed field
   * injection after construction.
   */
  private final Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider;

  private final Provider<ThreadsCommentDeleteUseCase> deleteUseCaseProvider;

  private final Provider<ThreadsPostCreationUseCase> postCreationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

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
   * Parameter order is constructor arguments first, in constructor order, then the ten field
   * providers in injection order; create mirrors it exactly.
   */
  public ThreadsCommentListBottomSheetViewModel_Factory(
      Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider,
      Provider<ThreadsCommentDeleteUseCase> deleteUseCaseProvider,
      Provider<ThreadsPostCreationUseCase> postCreationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MyAccountUseCase> accountsUseCaseProvider,
      Provider<ThreadsPostPinUseCase> pinUseCaseProvider,
      Provider<ThreadsBlockUseCase> blockUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    this.commentCreationUseCaseProvider = commentCreationUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.postCreationUseCaseProvider = postCreationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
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

  @Override
  public ThreadsCommentListBottomSheetViewModel get() {
    // The object must exist before its fields can be written, so the constructor cannot see any of
    // the ten values injected below; they are assigned only after it returns.
    ThreadsCommentListBottomSheetViewModel instance = newInstance(commentCreationUseCaseProvider.get(), deleteUseCaseProvider.get(), postCreationUseCaseProvider.get(), savedStateHandleProvider.get());
    // This is the same field order as
    // ThreadsCommentListBottomSheetViewModel_MembersInjector.injectMembers, with base class fields
    // first, so both paths leave an instance in the same state.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectThreadsActionsUseCase(instance, threadsActionsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectAccountsUseCase(instance, accountsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPinUseCase(instance, pinUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectBlockUseCase(instance, blockUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPostListUseCase(instance, postListUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectCommentListUseCase(instance, commentListUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectSubscriptionUseCase(instance, subscriptionUseCaseProvider.get());
    // The returned instance is complete only if every get call succeeded; an exception from any
    // provider propagates out of this method and the partly filled object is dropped.
    return instance;
  }

  /**
   * All fourteen Provider type arguments differ, so misordered arguments are caught at compile
   * time; this method only wraps the constructor.
   */
  public static ThreadsCommentListBottomSheetViewModel_Factory create(
      Provider<ThreadsCommentCreationUseCase> commentCreationUseCaseProvider,
      Provider<ThreadsCommentDeleteUseCase> deleteUseCaseProvider,
      Provider<ThreadsPostCreationUseCase> postCreationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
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
    return new ThreadsCommentListBottomSheetViewModel_Factory(commentCreationUseCaseProvider, deleteUseCaseProvider, postCreationUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider, threadsActionsUseCaseProvider, activeLiveContentUseCaseProvider, accountsUseCaseProvider, pinUseCaseProvider, blockUseCaseProvider, postListUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider);
  }

  /**
   * Takes only the constructor arguments, in constructor order, and sets no fields, so a caller
   * using it directly must inject the ten fields itself, for example with
   * ThreadsCommentListBottomSheetViewModel_MembersInjector.
   */
  public static ThreadsCommentListBottomSheetViewModel newInstance(
      ThreadsCommentCreationUseCase tccuc, ThreadsCommentDeleteUseCase tcduc,
      ThreadsPostCreationUseCase tpcuc, SavedStateHandle savedStateHandle) {
    return new ThreadsCommentListBottomSheetViewModel(tccuc, tcduc, tpcuc, savedStateHandle);
  }
}

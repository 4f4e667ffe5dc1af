/*
 * Builds a ThreadsPostListBottomSheetViewModel in two phases. get() first calls the constructor
 * through newInstance with five dependencies. It then fills ten inherited fields through the
 * static setters of the TalsalorBaseViewModel and ThreadsBaseBottomSheetViewModel members
 * injectors. All fifteen dependencies arrive as Provider objects held in final fields, so nothing
 * is resolved until get() runs, and every call to get() asks each provider again and returns a new
 * view model. Callers either construct the factory directly or use create, which passes the same
 * fifteen providers through in the same order.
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
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase;
import com.talsalor.app.threads.use_case.ThreadsBlockUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsEducationSheetUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase;
import com.talsalor.app.threads.use_case.post.ThreadsPostPinUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so a graph holding this object can produce the view model
 * on demand through get() without knowing its constructor or which fields are injected.
 */
public final class ThreadsPostListBottomSheetViewModel_Factory implements Factory<ThreadsPostListBottomSheetViewModel> {
  /**
   * The five providers down to savedStateHandleProvider feed constructor arguments. The ten after
   * it feed field injection: two go into the TalsalorBaseViewModel part and eight into the
   * ThreadsBaseBottomSheetViewModel part.
   */
  private final Provider<ThreadsEducationSheetUseCase> threadsEducationSheetUseCaseProvider;

  /**
   * This has the same type as threadsActionsUseCaseProvider but is a separate provider: this one
   * goes to the constructor and the other to a field. Each is asked independently, so whether both
   * slots hold one object depends on how the binding is scoped.
   */
  private final Provider<ThreadsActionsUseCase> actionsUseCaseProvider;

  private final Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider;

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
   * Stores the providers only and calls no get(), so constructing the factory creates no
   * dependencies. Argument order must match create and the field list exactly, because two
   * parameters share the ThreadsActionsUseCase type and swapping them would still compile.
   */
  public ThreadsPostListBottomSheetViewModel_Factory(
      Provider<ThreadsEducationSheetUseCase> threadsEducationSheetUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider,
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
    this.threadsEducationSheetUseCaseProvider = threadsEducationSheetUseCaseProvider;
    this.actionsUseCaseProvider = actionsUseCaseProvider;
    this.threadsAllAccessUseCaseProvider = threadsAllAccessUseCaseProvider;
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

  /**
   * Returns a fresh view model per call, since nothing is cached in this factory. If any
   * provider's get() throws, the exception propagates and the partly injected local instance is
   * never returned.
   */
  @Override
  public ThreadsPostListBottomSheetViewModel get() {
    // The five constructor dependencies are fetched left to right before construction. The
    // remaining ten are fetched only after the constructor returns, so this factory has not yet
    // set those fields while the constructor body runs, and constructor code cannot rely on them.
    ThreadsPostListBottomSheetViewModel instance = newInstance(threadsEducationSheetUseCaseProvider.get(), actionsUseCaseProvider.get(), threadsAllAccessUseCaseProvider.get(), postCreationUseCaseProvider.get(), savedStateHandleProvider.get());
    // TalsalorBaseViewModel fields go in before the ThreadsBaseBottomSheetViewModel ones. This
    // sequence matches injectMembers in the members injector, and both must change together.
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
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider is
   * only noticed when get() dereferences it.
   */
  public static ThreadsPostListBottomSheetViewModel_Factory create(
      Provider<ThreadsEducationSheetUseCase> threadsEducationSheetUseCaseProvider,
      Provider<ThreadsActionsUseCase> actionsUseCaseProvider,
      Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider,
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
    return new ThreadsPostListBottomSheetViewModel_Factory(threadsEducationSheetUseCaseProvider, actionsUseCaseProvider, threadsAllAccessUseCaseProvider, postCreationUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider, threadsActionsUseCaseProvider, activeLiveContentUseCaseProvider, accountsUseCaseProvider, pinUseCaseProvider, blockUseCaseProvider, postListUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies with no field injection. An
   * instance from this method alone lacks the ten injected fields until a caller sets them, as
   * get() does right after.
   */
  public static ThreadsPostListBottomSheetViewModel newInstance(
      ThreadsEducationSheetUseCase threadsEducationSheetUseCase,
      ThreadsActionsUseCase actionsUseCase, ThreadsAllAccessUseCase threadsAllAccessUseCase,
      ThreadsPostCreationUseCase postCreationUseCase, SavedStateHandle savedStateHandle) {
    return new ThreadsPostListBottomSheetViewModel(threadsEducationSheetUseCase, actionsUseCase, threadsAllAccessUseCase, postCreationUseCase, savedStateHandle);
  }
}

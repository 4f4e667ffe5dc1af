/*
 * Fills the ten injected fields of an existing ThreadsPostListBottomSheetViewModel without
 * constructing it. The providers are kept in final fields set by the constructor or create. Each
 * injectMembers call asks every provider once and hands the results to the static setters of the
 * TalsalorBaseViewModel and ThreadsBaseBottomSheetViewModel members injectors, base class first.
 * The factory's get() performs the same calls inline rather than through this class.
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

/**
 * Implements Dagger's MembersInjector contract for an instance built elsewhere. It leaves
 * constructor arguments such as the ThreadsAllAccessUseCase and SavedStateHandle untouched.
 */
public final class ThreadsPostListBottomSheetViewModel_MembersInjector implements MembersInjector<ThreadsPostListBottomSheetViewModel> {
  /**
   * Only field dependencies are held here. The five constructor-only providers from the factory,
   * including actionsUseCaseProvider, have no counterpart in this class.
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
   * Stores the ten providers without calling them. Parameter order mirrors the field order and the
   * order of setter calls in injectMembers.
   */
  public ThreadsPostListBottomSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers. Like the constructor, it does no null checks, and a null provider fails only
   * when injectMembers runs.
   */
  public static MembersInjector<ThreadsPostListBottomSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MyAccountUseCase> accountsUseCaseProvider,
      Provider<ThreadsPostPinUseCase> pinUseCaseProvider,
      Provider<ThreadsBlockUseCase> blockUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    return new ThreadsPostListBottomSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider, threadsActionsUseCaseProvider, activeLiveContentUseCaseProvider, accountsUseCaseProvider, pinUseCaseProvider, blockUseCaseProvider, postListUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider);
  }

  /**
   * Runs all ten setters on every call and asks each provider anew, so injecting the same instance
   * twice hands it a second round of values. A provider that throws stops the sequence partway:
   * earlier setters have already run and later ones never do.
   */
  @Override
  public void injectMembers(ThreadsPostListBottomSheetViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // The eight remaining setters belong to the ThreadsBaseBottomSheetViewModel injector and run
    // only after both TalsalorBaseViewModel setters have finished.
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectThreadsActionsUseCase(instance, threadsActionsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectAccountsUseCase(instance, accountsUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPinUseCase(instance, pinUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectBlockUseCase(instance, blockUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectPostListUseCase(instance, postListUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectCommentListUseCase(instance, commentListUseCaseProvider.get());
    ThreadsBaseBottomSheetViewModel_MembersInjector.injectSubscriptionUseCase(instance, subscriptionUseCaseProvider.get());
  }
}

/*
 * Fills the injectable fields of a ThreadsBaseBottomSheetViewModel that has already been
 * constructed. The ten providers passed to the constructor or to create are kept in final fields.
 * injectMembers asks each provider for one value and writes it into the instance. The first two
 * values go through TalsalorBaseViewModel_MembersInjector and the other eight through the static
 * inject methods declared here. The factory and members injector of
 * ThreadsCommentListBottomSheetViewModel call those same static methods, so a change to one of
 * them changes how every one of these paths sets that field. Nothing here creates the view model,
 * so the instance must exist before injectMembers runs.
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
import dagger.internal.InjectedFieldSignature;

public final class ThreadsBaseBottomSheetViewModel_MembersInjector implements MembersInjector<ThreadsBaseBottomSheetViewModel> {
  /**
   * Each provider field is assigned once in the constructor and is read only in injectMembers; the
   * ten fields follow the same order as the constructor and create parameters.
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
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when injectMembers calls get on it, not here.
   */
  public ThreadsBaseBottomSheetViewModel_MembersInjector(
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
   * Every parameter has a different Provider type argument, so passing two of them in swapped
   * positions fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<ThreadsBaseBottomSheetViewModel> create(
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
    return new ThreadsBaseBottomSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider, threadsActionsUseCaseProvider, activeLiveContentUseCaseProvider, accountsUseCaseProvider, pinUseCaseProvider, blockUseCaseProvider, postListUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider);
  }

  @Override
  public void injectMembers(ThreadsBaseBottomSheetViewModel instance) {
    // Fields declared on TalsalorBaseViewModel are set before this class's own fields, which
    // keeps the superclass-to-subclass order. Each provider is asked once per call. Whether
    // repeated calls return the same object depends on the binding's scope, not on this class.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // If any get call throws, the exception leaves the instance partly filled: fields written
    // before that call keep their new values and later ones keep whatever they held before.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    injectThreadsActionsUseCase(instance, threadsActionsUseCaseProvider.get());
    injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    injectAccountsUseCase(instance, accountsUseCaseProvider.get());
    injectPinUseCase(instance, pinUseCaseProvider.get());
    injectBlockUseCase(instance, blockUseCaseProvider.get());
    injectPostListUseCase(instance, postListUseCaseProvider.get());
    injectCommentListUseCase(instance, commentListUseCaseProvider.get());
    injectSubscriptionUseCase(instance, subscriptionUseCaseProvider.get());
  }

  /**
   * The annotation's string names the field this method writes, as package, class and field name
   * joined by dots.
   */
  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.threadsActionsUseCase")
  public static void injectThreadsActionsUseCase(ThreadsBaseBottomSheetViewModel instance,
      ThreadsActionsUseCase threadsActionsUseCase) {
    // Writing the field directly means it cannot be private; the assignment replaces any value
    // already there, and a null argument is stored as is.
    instance.threadsActionsUseCase = threadsActionsUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.activeLiveContentUseCase")
  public static void injectActiveLiveContentUseCase(ThreadsBaseBottomSheetViewModel instance,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    // Same pattern as above: a plain overwrite of the field with whatever value the caller passes.
    instance.activeLiveContentUseCase = activeLiveContentUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.accountsUseCase")
  public static void injectAccountsUseCase(ThreadsBaseBottomSheetViewModel instance,
      MyAccountUseCase accountsUseCase) {
    instance.accountsUseCase = accountsUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.pinUseCase")
  public static void injectPinUseCase(ThreadsBaseBottomSheetViewModel instance,
      ThreadsPostPinUseCase pinUseCase) {
    // Callers outside injectMembers, such as ThreadsCommentListBottomSheetViewModel_Factory.get,
    // use this method to set the field on a subclass instance.
    instance.pinUseCase = pinUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.blockUseCase")
  public static void injectBlockUseCase(ThreadsBaseBottomSheetViewModel instance,
      ThreadsBlockUseCase blockUseCase) {
    instance.blockUseCase = blockUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.postListUseCase")
  public static void injectPostListUseCase(ThreadsBaseBottomSheetViewModel instance,
      ThreadsPostListUseCase postListUseCase) {
    instance.postListUseCase = postListUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.commentListUseCase")
  public static void injectCommentListUseCase(ThreadsBaseBottomSheetViewModel instance,
      ThreadsCommentListUseCase commentListUseCase) {
    instance.commentListUseCase = commentListUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel.subscriptionUseCase")
  public static void injectSubscriptionUseCase(ThreadsBaseBottomSheetViewModel instance,
      SubscriptionUseCase subscriptionUseCase) {
    // Last field in the injection order, so it is also the last one set in injectMembers and in
    // the callers that follow that order.
    instance.subscriptionUseCase = subscriptionUseCase;
  }
}

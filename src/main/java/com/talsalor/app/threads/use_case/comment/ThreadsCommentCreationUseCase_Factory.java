/*
 * Builds a ThreadsCommentCreationUseCase from five dependencies, each resolved through its own
 * provider when get() runs. The dependencies are a comment list use case, snackbar and
 * subscription use cases, the comment action repo and the all-access use case. Several of these
 * are built by other factories in this graph. ThreadsCommentListUseCase needs post and comment
 * repos plus ThreadsPostListUseCase, and ThreadsAllAccessUseCase needs an AllAccessRepository and
 * MyAccountUseCase. Resolving this factory therefore pulls a sizable chain down to the ThreadsApi
 * and Retrofit.
 */
package com.talsalor.app.threads.use_case.comment;

import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo;
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentCreationUseCase_Factory implements Factory<ThreadsCommentCreationUseCase> {
  /**
   * This list use case also receives a ThreadsCommentActionRepo of its own; whether that instance
   * matches the one injected below depends on provider scoping.
   */
  private final Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider;

  private final Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider;

  public ThreadsCommentCreationUseCase_Factory(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider,
      Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider) {
    this.threadsCommentListUseCaseProvider = threadsCommentListUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.threadsCommentActionRepoProvider = threadsCommentActionRepoProvider;
    this.threadsAllAccessUseCaseProvider = threadsAllAccessUseCaseProvider;
  }

  @Override
  public ThreadsCommentCreationUseCase get() {
    // The providers are invoked left to right in constructor order, so the list use case and its
    // dependency chain are resolved first and the all-access use case last. The argument order
    // must stay aligned with the constructor, since several adjacent parameters would break
    // visibly only at compile time if their types differed.
    return newInstance(threadsCommentListUseCaseProvider.get(), snackbarUseCaseProvider.get(), subscriptionUseCaseProvider.get(), threadsCommentActionRepoProvider.get(), threadsAllAccessUseCaseProvider.get());
  }

  /**
   * The argument order here mirrors the constructor and is what a component relies on when wiring
   * positionally.
   */
  public static ThreadsCommentCreationUseCase_Factory create(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider,
      Provider<ThreadsAllAccessUseCase> threadsAllAccessUseCaseProvider) {
    return new ThreadsCommentCreationUseCase_Factory(threadsCommentListUseCaseProvider, snackbarUseCaseProvider, subscriptionUseCaseProvider, threadsCommentActionRepoProvider, threadsAllAccessUseCaseProvider);
  }

  /**
   * Lets callers that already hold every dependency build the use case without providers, which
   * keeps construction in one place.
   */
  public static ThreadsCommentCreationUseCase newInstance(
      ThreadsCommentListUseCase threadsCommentListUseCase, SnackbarUseCase snackbarUseCase,
      SubscriptionUseCase subscriptionUseCase, ThreadsCommentActionRepo threadsCommentActionRepo,
      ThreadsAllAccessUseCase threadsAllAccessUseCase) {
    return new ThreadsCommentCreationUseCase(threadsCommentListUseCase, snackbarUseCase, subscriptionUseCase, threadsCommentActionRepo, threadsAllAccessUseCase);
  }
}

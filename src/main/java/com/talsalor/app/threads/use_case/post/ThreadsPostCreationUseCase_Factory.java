/*
 * Supplies ThreadsPostCreationUseCase instances through Dagger's Factory interface. Seven
 * providers, one per constructor dependency, are stored when the factory is built. On each get
 * call they are resolved in constructor parameter order and handed to newInstance, which calls the
 * constructor directly. The static create method builds the factory and passes its arguments
 * through unchanged, so how these dependencies are scoped or shared is decided entirely by the
 * providers supplied to it.
 */
package com.talsalor.app.threads.use_case.post;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase;
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostCreationUseCase_Factory implements Factory<ThreadsPostCreationUseCase> {
  /**
   * Providers are held instead of resolved values, so nothing is created until get runs, and each
   * get receives whatever the provider hands back at that moment.
   */
  private final Provider<ThreadsPostActionRepo> postActionRepoProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ThreadsCommentListUseCase> commentListUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  /**
   * ThreadsPostListUseCase is itself built from the post action repo by
   * ThreadsPostListUseCase_Factory, so this use case receives that repo type both directly and
   * inside the list use case.
   */
  private final Provider<ThreadsPostListUseCase> postListUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ThreadsAllAccessUseCase> allAccessUseCaseProvider;

  public ThreadsPostCreationUseCase_Factory(Provider<ThreadsPostActionRepo> postActionRepoProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ThreadsAllAccessUseCase> allAccessUseCaseProvider) {
    this.postActionRepoProvider = postActionRepoProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.postListUseCaseProvider = postListUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.allAccessUseCaseProvider = allAccessUseCaseProvider;
  }

  @Override
  public ThreadsPostCreationUseCase get() {
    // Each get constructs a new use case. The argument positions must match the constructor, so a
    // change to its signature also means changing the fields, the constructor here, create and
    // newInstance.
    return newInstance(postActionRepoProvider.get(), myAccountUseCaseProvider.get(), commentListUseCaseProvider.get(), subscriptionUseCaseProvider.get(), postListUseCaseProvider.get(), snackbarUseCaseProvider.get(), allAccessUseCaseProvider.get());
  }

  public static ThreadsPostCreationUseCase_Factory create(
      Provider<ThreadsPostActionRepo> postActionRepoProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ThreadsCommentListUseCase> commentListUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsPostListUseCase> postListUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ThreadsAllAccessUseCase> allAccessUseCaseProvider) {
    return new ThreadsPostCreationUseCase_Factory(postActionRepoProvider, myAccountUseCaseProvider, commentListUseCaseProvider, subscriptionUseCaseProvider, postListUseCaseProvider, snackbarUseCaseProvider, allAccessUseCaseProvider);
  }

  /**
   * Builds the use case without touching any provider, for callers that already hold all seven
   * dependencies; the parameter order mirrors the constructor's.
   */
  public static ThreadsPostCreationUseCase newInstance(ThreadsPostActionRepo postActionRepo,
      MyAccountUseCase myAccountUseCase, ThreadsCommentListUseCase commentListUseCase,
      SubscriptionUseCase subscriptionUseCase, ThreadsPostListUseCase postListUseCase,
      SnackbarUseCase snackbarUseCase, ThreadsAllAccessUseCase allAccessUseCase) {
    return new ThreadsPostCreationUseCase(postActionRepo, myAccountUseCase, commentListUseCase, subscriptionUseCase, postListUseCase, snackbarUseCase, allAccessUseCase);
  }
}

/*
 * Builds a ThreadsCommentListUseCase from four dependencies: a post action repo, a comment action
 * repo, a comment pagination repo and a ThreadsPostListUseCase. Three of them are built by other
 * factories in this graph, each wrapping a ThreadsApi. The creation, delete and like factories all
 * inject this use case, so it sits in the middle of the comment dependency chain. create stores
 * the providers, get() resolves them per request, and newInstance performs the construction.
 */
package com.talsalor.app.threads.use_case.comment;

import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo;
import com.talsalor.app.threads.repo.comments.ThreadsCommentPaginationRepo;
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentListUseCase_Factory implements Factory<ThreadsCommentListUseCase> {
  /**
   * This post-side repo type is also what ThreadsActionsUseCase and ThreadsBlockUseCase receive,
   * so instance sharing across them follows its provider's scope.
   */
  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  private final Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider;

  private final Provider<ThreadsCommentPaginationRepo> threadsCommentPaginationRepoProvider;

  /**
   * Resolved last in get(), after the three repo providers.
   */
  private final Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider;

  public ThreadsCommentListUseCase_Factory(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider,
      Provider<ThreadsCommentPaginationRepo> threadsCommentPaginationRepoProvider,
      Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider) {
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
    this.threadsCommentActionRepoProvider = threadsCommentActionRepoProvider;
    this.threadsCommentPaginationRepoProvider = threadsCommentPaginationRepoProvider;
    this.threadsPostListUseCaseProvider = threadsPostListUseCaseProvider;
  }

  @Override
  public ThreadsCommentListUseCase get() {
    // Arguments are evaluated left to right, so the three repos are obtained before
    // ThreadsPostListUseCase. Their order must match the constructor's parameter list.
    return newInstance(threadsPostActionRepoProvider.get(), threadsCommentActionRepoProvider.get(), threadsCommentPaginationRepoProvider.get(), threadsPostListUseCaseProvider.get());
  }

  public static ThreadsCommentListUseCase_Factory create(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider,
      Provider<ThreadsCommentPaginationRepo> threadsCommentPaginationRepoProvider,
      Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider) {
    return new ThreadsCommentListUseCase_Factory(threadsPostActionRepoProvider, threadsCommentActionRepoProvider, threadsCommentPaginationRepoProvider, threadsPostListUseCaseProvider);
  }

  /**
   * Requires all four dependencies already built; the factory adds no null checks of its own and
   * passes the values straight to the constructor.
   */
  public static ThreadsCommentListUseCase newInstance(
      ThreadsPostActionRepo threadsPostActionRepo,
      ThreadsCommentActionRepo threadsCommentActionRepo,
      ThreadsCommentPaginationRepo threadsCommentPaginationRepo,
      ThreadsPostListUseCase threadsPostListUseCase) {
    return new ThreadsCommentListUseCase(threadsPostActionRepo, threadsCommentActionRepo, threadsCommentPaginationRepo, threadsPostListUseCase);
  }
}

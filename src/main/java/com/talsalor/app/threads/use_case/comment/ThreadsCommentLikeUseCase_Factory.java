/*
 * Builds a ThreadsCommentLikeUseCase with the same two dependencies as the delete factory: the
 * comment list use case and the comment action repo. get() resolves both from providers on every
 * call, and newInstance is the single place that invokes the constructor, shared by both paths.
 */
package com.talsalor.app.threads.use_case.comment;

import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentLikeUseCase_Factory implements Factory<ThreadsCommentLikeUseCase> {
  private final Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider;

  private final Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider;

  public ThreadsCommentLikeUseCase_Factory(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider) {
    this.threadsCommentListUseCaseProvider = threadsCommentListUseCaseProvider;
    this.threadsCommentActionRepoProvider = threadsCommentActionRepoProvider;
  }

  @Override
  public ThreadsCommentLikeUseCase get() {
    // Each call resolves the list use case, including its post and comment repos and
    // ThreadsPostListUseCase, before the repo, and returns a fresh like use case.
    return newInstance(threadsCommentListUseCaseProvider.get(), threadsCommentActionRepoProvider.get());
  }

  public static ThreadsCommentLikeUseCase_Factory create(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider) {
    return new ThreadsCommentLikeUseCase_Factory(threadsCommentListUseCaseProvider, threadsCommentActionRepoProvider);
  }

  /**
   * Takes already-resolved dependencies, which is convenient when the component or a test holds
   * them directly.
   */
  public static ThreadsCommentLikeUseCase newInstance(
      ThreadsCommentListUseCase threadsCommentListUseCase,
      ThreadsCommentActionRepo threadsCommentActionRepo) {
    return new ThreadsCommentLikeUseCase(threadsCommentListUseCase, threadsCommentActionRepo);
  }
}

/*
 * Builds a ThreadsCommentDeleteUseCase from a ThreadsCommentListUseCase and a
 * ThreadsCommentActionRepo, each resolved through its provider. The list use case itself depends
 * on a ThreadsCommentActionRepo, so the same repo type reaches the delete use case both directly
 * and through the list use case. Whether those references point to one object depends on the
 * scoping of the repo provider.
 */
package com.talsalor.app.threads.use_case.comment;

import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentDeleteUseCase_Factory implements Factory<ThreadsCommentDeleteUseCase> {
  private final Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider;

  private final Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider;

  public ThreadsCommentDeleteUseCase_Factory(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider) {
    this.threadsCommentListUseCaseProvider = threadsCommentListUseCaseProvider;
    this.threadsCommentActionRepoProvider = threadsCommentActionRepoProvider;
  }

  @Override
  public ThreadsCommentDeleteUseCase get() {
    // The list use case provider runs first, and with it its whole dependency chain, then the repo
    // provider; no result is cached here.
    return newInstance(threadsCommentListUseCaseProvider.get(), threadsCommentActionRepoProvider.get());
  }

  public static ThreadsCommentDeleteUseCase_Factory create(
      Provider<ThreadsCommentListUseCase> threadsCommentListUseCaseProvider,
      Provider<ThreadsCommentActionRepo> threadsCommentActionRepoProvider) {
    return new ThreadsCommentDeleteUseCase_Factory(threadsCommentListUseCaseProvider, threadsCommentActionRepoProvider);
  }

  /**
   * Parameter order matches the constructor, so swapping the two arguments would fail to compile
   * rather than misbehave.
   */
  public static ThreadsCommentDeleteUseCase newInstance(
      ThreadsCommentListUseCase threadsCommentListUseCase,
      ThreadsCommentActionRepo threadsCommentActionRepo) {
    return new ThreadsCommentDeleteUseCase(threadsCommentListUseCase, threadsCommentActionRepo);
  }
}

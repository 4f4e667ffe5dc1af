/*
 * Produces ThreadsPostLikeUseCase objects from two providers, one for the post list use case and
 * one for the post action repo. Both are resolved on every get and passed to the constructor
 * through newInstance. The static create method builds the factory from those providers.
 */
package com.talsalor.app.threads.use_case.post;

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostLikeUseCase_Factory implements Factory<ThreadsPostLikeUseCase> {
  private final Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider;

  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  public ThreadsPostLikeUseCase_Factory(
      Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider,
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    this.threadsPostListUseCaseProvider = threadsPostListUseCaseProvider;
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
  }

  @Override
  public ThreadsPostLikeUseCase get() {
    // The list use case is resolved before the repo, and each call returns a new like use case,
    // since newInstance always invokes the constructor.
    return newInstance(threadsPostListUseCaseProvider.get(), threadsPostActionRepoProvider.get());
  }

  public static ThreadsPostLikeUseCase_Factory create(
      Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider,
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    return new ThreadsPostLikeUseCase_Factory(threadsPostListUseCaseProvider, threadsPostActionRepoProvider);
  }

  public static ThreadsPostLikeUseCase newInstance(ThreadsPostListUseCase threadsPostListUseCase,
      ThreadsPostActionRepo threadsPostActionRepo) {
    return new ThreadsPostLikeUseCase(threadsPostListUseCase, threadsPostActionRepo);
  }
}

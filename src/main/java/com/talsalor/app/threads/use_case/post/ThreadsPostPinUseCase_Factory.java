/*
 * Produces ThreadsPostPinUseCase objects from a post list use case provider and a post action repo
 * provider. Both are resolved on each get call and handed to the constructor via newInstance;
 * create builds the factory from the two providers.
 */
package com.talsalor.app.threads.use_case.post;

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostPinUseCase_Factory implements Factory<ThreadsPostPinUseCase> {
  private final Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider;

  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  public ThreadsPostPinUseCase_Factory(Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider,
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    this.threadsPostListUseCaseProvider = threadsPostListUseCaseProvider;
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
  }

  @Override
  public ThreadsPostPinUseCase get() {
    // The list use case is resolved first, then the repo; each call yields a new pin use case
    // because newInstance always calls the constructor.
    return newInstance(threadsPostListUseCaseProvider.get(), threadsPostActionRepoProvider.get());
  }

  public static ThreadsPostPinUseCase_Factory create(
      Provider<ThreadsPostListUseCase> threadsPostListUseCaseProvider,
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    return new ThreadsPostPinUseCase_Factory(threadsPostListUseCaseProvider, threadsPostActionRepoProvider);
  }

  public static ThreadsPostPinUseCase newInstance(ThreadsPostListUseCase threadsPostListUseCase,
      ThreadsPostActionRepo threadsPostActionRepo) {
    return new ThreadsPostPinUseCase(threadsPostListUseCase, threadsPostActionRepo);
  }
}

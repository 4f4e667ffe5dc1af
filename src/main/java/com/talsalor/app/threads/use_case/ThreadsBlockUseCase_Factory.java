/*
 * Builds a ThreadsBlockUseCase from a ThreadsPostActionRepo, the same repo type that
 * ThreadsActionsUseCase_Factory injects. Whether the two use cases share one repo depends on how
 * that provider is scoped.
 */
package com.talsalor.app.threads.use_case;

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsBlockUseCase_Factory implements Factory<ThreadsBlockUseCase> {
  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  public ThreadsBlockUseCase_Factory(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
  }

  @Override
  public ThreadsBlockUseCase get() {
    // The repo provider is queried on each call and no result is cached, so every call yields a
    // distinct use case.
    return newInstance(threadsPostActionRepoProvider.get());
  }

  public static ThreadsBlockUseCase_Factory create(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    return new ThreadsBlockUseCase_Factory(threadsPostActionRepoProvider);
  }

  public static ThreadsBlockUseCase newInstance(ThreadsPostActionRepo threadsPostActionRepo) {
    return new ThreadsBlockUseCase(threadsPostActionRepo);
  }
}

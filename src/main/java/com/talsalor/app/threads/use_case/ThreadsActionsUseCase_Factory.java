/*
 * Builds a ThreadsActionsUseCase around a ThreadsPostActionRepo. get() resolves the repo from its
 * provider, and newInstance constructs the use case, so the two paths match. The repo in turn is
 * built by ThreadsPostActionRepo_Factory from a ThreadsApi.
 */
package com.talsalor.app.threads.use_case;

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsActionsUseCase_Factory implements Factory<ThreadsActionsUseCase> {
  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  public ThreadsActionsUseCase_Factory(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
  }

  @Override
  public ThreadsActionsUseCase get() {
    // Each call returns a new use case, and the repo inside is shared with other consumers only if
    // its provider is scoped.
    return newInstance(threadsPostActionRepoProvider.get());
  }

  public static ThreadsActionsUseCase_Factory create(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider) {
    return new ThreadsActionsUseCase_Factory(threadsPostActionRepoProvider);
  }

  public static ThreadsActionsUseCase newInstance(ThreadsPostActionRepo threadsPostActionRepo) {
    return new ThreadsActionsUseCase(threadsPostActionRepo);
  }
}

/*
 * Builds ThreadsPostListUseCase from a post action repo provider and a pagination repo provider,
 * resolving both on each get and passing them through newInstance to the constructor. The like,
 * pin and creation factories each take a provider of this use case, so this factory sits beneath
 * them in the wiring.
 */
package com.talsalor.app.threads.use_case.post;

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo;
import com.talsalor.app.threads.repo.posts.ThreadsPostsPaginationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostListUseCase_Factory implements Factory<ThreadsPostListUseCase> {
  private final Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider;

  private final Provider<ThreadsPostsPaginationRepo> threadsPostsPaginationRepoProvider;

  public ThreadsPostListUseCase_Factory(Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider,
      Provider<ThreadsPostsPaginationRepo> threadsPostsPaginationRepoProvider) {
    this.threadsPostActionRepoProvider = threadsPostActionRepoProvider;
    this.threadsPostsPaginationRepoProvider = threadsPostsPaginationRepoProvider;
  }

  @Override
  public ThreadsPostListUseCase get() {
    // Every call constructs a fresh list use case. Whether the like, pin and creation use cases
    // share one list instance therefore depends on how the provider they receive is scoped, not on
    // this class.
    return newInstance(threadsPostActionRepoProvider.get(), threadsPostsPaginationRepoProvider.get());
  }

  public static ThreadsPostListUseCase_Factory create(
      Provider<ThreadsPostActionRepo> threadsPostActionRepoProvider,
      Provider<ThreadsPostsPaginationRepo> threadsPostsPaginationRepoProvider) {
    return new ThreadsPostListUseCase_Factory(threadsPostActionRepoProvider, threadsPostsPaginationRepoProvider);
  }

  public static ThreadsPostListUseCase newInstance(ThreadsPostActionRepo threadsPostActionRepo,
      ThreadsPostsPaginationRepo threadsPostsPaginationRepo) {
    return new ThreadsPostListUseCase(threadsPostActionRepo, threadsPostsPaginationRepo);
  }
}

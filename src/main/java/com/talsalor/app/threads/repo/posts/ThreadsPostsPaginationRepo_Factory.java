/*
 * Builds a ThreadsPostsPaginationRepo over a ThreadsApi. get() pulls the API from its provider,
 * and newInstance holds the single construction path used by both routes.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostsPaginationRepo_Factory implements Factory<ThreadsPostsPaginationRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsPostsPaginationRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsPostsPaginationRepo get() {
    // A new repo comes back on each call, so callers needing one shared paging state must rely on
    // scoping outside this class.
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsPostsPaginationRepo_Factory create(Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsPostsPaginationRepo_Factory(threadsApiProvider);
  }

  public static ThreadsPostsPaginationRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsPostsPaginationRepo(threadsApi);
  }
}

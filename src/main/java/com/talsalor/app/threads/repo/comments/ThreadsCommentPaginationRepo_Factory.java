/*
 * Builds a ThreadsCommentPaginationRepo around a ThreadsApi. The static create and newInstance let
 * a component wire the factory or build the repo directly from an existing ThreadsApi.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentPaginationRepo_Factory implements Factory<ThreadsCommentPaginationRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsCommentPaginationRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsCommentPaginationRepo get() {
    // No instance is cached here, so every call returns a separate repo and any pagination state
    // in one is not seen by another.
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsCommentPaginationRepo_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsCommentPaginationRepo_Factory(threadsApiProvider);
  }

  public static ThreadsCommentPaginationRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsCommentPaginationRepo(threadsApi);
  }
}

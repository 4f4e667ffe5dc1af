/*
 * Builds a ThreadsPostActionRepo from a ThreadsApi resolved through its provider at request time.
 * The use-case factories in this package graph inject this repo.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsPostActionRepo_Factory implements Factory<ThreadsPostActionRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsPostActionRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsPostActionRepo get() {
    // Every call yields a new repo, while the ThreadsApi may be shared depending on provider
    // scoping.
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsPostActionRepo_Factory create(Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsPostActionRepo_Factory(threadsApiProvider);
  }

  public static ThreadsPostActionRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsPostActionRepo(threadsApi);
  }
}

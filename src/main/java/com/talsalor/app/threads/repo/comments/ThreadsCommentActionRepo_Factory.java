/*
 * Builds a ThreadsCommentActionRepo from a ThreadsApi taken from the injected provider. get()
 * resolves the dependency and newInstance constructs the repo, so both paths build it the same
 * way.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsCommentActionRepo_Factory implements Factory<ThreadsCommentActionRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsCommentActionRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsCommentActionRepo get() {
    // Each call creates a new repo, while the ThreadsApi inside is shared only if its provider is
    // scoped.
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsCommentActionRepo_Factory create(Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsCommentActionRepo_Factory(threadsApiProvider);
  }

  public static ThreadsCommentActionRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsCommentActionRepo(threadsApi);
  }
}

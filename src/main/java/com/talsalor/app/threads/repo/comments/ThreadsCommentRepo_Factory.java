/*
 * Builds ThreadsCommentRepo objects for Dagger by passing a ThreadsApi through the constructor.
 * get() asks the provider for a ThreadsApi on every call, so whether instances share one API
 * object depends on how that provider is scoped.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsCommentRepo_Factory implements Factory<ThreadsCommentRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsCommentRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsCommentRepo get() {
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsCommentRepo_Factory create(Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsCommentRepo_Factory(threadsApiProvider);
  }

  /**
   * Static so that callers holding a ThreadsApi directly can build the repo without going through
   * a provider.
   */
  public static ThreadsCommentRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsCommentRepo(threadsApi);
  }
}

/*
 * Creates ThreadsLatestCommentsRepoPagination with its no-argument constructor and then sets the
 * inherited threadsApi field. get() always runs newInstance first and injection second, so along
 * this path the field is filled in only after the constructor has returned, and any work the
 * constructor does cannot rely on it.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsLatestCommentsRepoPagination_Factory implements Factory<ThreadsLatestCommentsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsLatestCommentsRepoPagination_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsLatestCommentsRepoPagination get() {
    ThreadsLatestCommentsRepoPagination instance = newInstance();
    // Uses the base class's static setter because the injected field belongs to
    // ThreadsCommentsPaginationBaseRepo, so the subclass needs no setter of its own.
    ThreadsCommentsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
    return instance;
  }

  public static ThreadsLatestCommentsRepoPagination_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsLatestCommentsRepoPagination_Factory(threadsApiProvider);
  }

  public static ThreadsLatestCommentsRepoPagination newInstance() {
    return new ThreadsLatestCommentsRepoPagination();
  }
}

/*
 * Creates ThreadsTrendingCommentsRepoPagination in two steps: newInstance calls the no-argument
 * constructor, then get() writes a ThreadsApi into the field inherited from the comment pagination
 * base repo. Because of this order, the field is still unset while the constructor runs when the
 * object is built here.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsTrendingCommentsRepoPagination_Factory implements Factory<ThreadsTrendingCommentsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsTrendingCommentsRepoPagination_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsTrendingCommentsRepoPagination get() {
    ThreadsTrendingCommentsRepoPagination instance = newInstance();
    // Relies on the base injector because the threadsApi field is declared on
    // ThreadsCommentsPaginationBaseRepo, which this subclass extends.
    ThreadsCommentsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
    return instance;
  }

  public static ThreadsTrendingCommentsRepoPagination_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsTrendingCommentsRepoPagination_Factory(threadsApiProvider);
  }

  public static ThreadsTrendingCommentsRepoPagination newInstance() {
    return new ThreadsTrendingCommentsRepoPagination();
  }
}

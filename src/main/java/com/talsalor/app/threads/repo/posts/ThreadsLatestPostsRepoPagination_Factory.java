/*
 * Builds ThreadsLatestPostsRepoPagination by calling its no-argument constructor and then setting
 * the threadsApi field inherited from ThreadsPostsPaginationBaseRepo. In get(), construction
 * always comes before injection, so the field stays unset until the constructor has returned.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsLatestPostsRepoPagination_Factory implements Factory<ThreadsLatestPostsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsLatestPostsRepoPagination_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsLatestPostsRepoPagination get() {
    ThreadsLatestPostsRepoPagination instance = newInstance();
    // Uses the posts base injector's static setter, since the field lives on the posts base class
    // and not on this subclass.
    ThreadsPostsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
    return instance;
  }

  public static ThreadsLatestPostsRepoPagination_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsLatestPostsRepoPagination_Factory(threadsApiProvider);
  }

  public static ThreadsLatestPostsRepoPagination newInstance() {
    return new ThreadsLatestPostsRepoPagination();
  }
}

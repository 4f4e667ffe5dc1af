/*
 * Creates ThreadsTrendingPostsRepoPagination with its no-argument constructor and then fills the
 * threadsApi field it inherits from the posts pagination base repo. get() runs these steps in this
 * fixed order, so on this path the field is still unset while the constructor runs.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsTrendingPostsRepoPagination_Factory implements Factory<ThreadsTrendingPostsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsTrendingPostsRepoPagination_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsTrendingPostsRepoPagination get() {
    ThreadsTrendingPostsRepoPagination instance = newInstance();
    // Goes through the base injector because the injected field is declared on
    // ThreadsPostsPaginationBaseRepo and this class has no setter of its own.
    ThreadsPostsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
    return instance;
  }

  public static ThreadsTrendingPostsRepoPagination_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsTrendingPostsRepoPagination_Factory(threadsApiProvider);
  }

  public static ThreadsTrendingPostsRepoPagination newInstance() {
    return new ThreadsTrendingPostsRepoPagination();
  }
}

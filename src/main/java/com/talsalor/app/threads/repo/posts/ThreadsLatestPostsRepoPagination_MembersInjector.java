/*
 * Sets the ThreadsApi on a ThreadsLatestPostsRepoPagination that already exists. injectMembers
 * takes one API from the provider and forwards it to the posts base repo's static injector, which
 * writes the inherited field.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadsLatestPostsRepoPagination_MembersInjector implements MembersInjector<ThreadsLatestPostsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsLatestPostsRepoPagination_MembersInjector(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsLatestPostsRepoPagination> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsLatestPostsRepoPagination_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsLatestPostsRepoPagination instance) {
    // A fresh provider call happens every time, so injecting the same object twice may leave it
    // holding a different ThreadsApi.
    ThreadsPostsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
  }
}

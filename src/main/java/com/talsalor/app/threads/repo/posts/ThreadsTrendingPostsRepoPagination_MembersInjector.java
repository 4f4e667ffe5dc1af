/*
 * Sets the ThreadsApi on an existing ThreadsTrendingPostsRepoPagination. injectMembers pulls a
 * single API from the provider and passes it to the posts base repo's static injector, the same
 * setter the trending posts factory calls.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadsTrendingPostsRepoPagination_MembersInjector implements MembersInjector<ThreadsTrendingPostsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsTrendingPostsRepoPagination_MembersInjector(
      Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsTrendingPostsRepoPagination> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsTrendingPostsRepoPagination_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsTrendingPostsRepoPagination instance) {
    // The provider is asked again on every call, so repeated injection can replace the stored
    // ThreadsApi with a different one.
    ThreadsPostsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
  }
}

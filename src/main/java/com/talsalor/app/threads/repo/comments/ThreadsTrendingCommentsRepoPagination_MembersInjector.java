/*
 * Sets the ThreadsApi on an existing ThreadsTrendingCommentsRepoPagination. The only work is in
 * injectMembers, which pulls one API from the provider and passes it to the comment base repo's
 * static injector, the same setter the trending factory uses.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadsTrendingCommentsRepoPagination_MembersInjector implements MembersInjector<ThreadsTrendingCommentsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsTrendingCommentsRepoPagination_MembersInjector(
      Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsTrendingCommentsRepoPagination> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsTrendingCommentsRepoPagination_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsTrendingCommentsRepoPagination instance) {
    // Every call asks the provider again, so repeated injection of one object may overwrite the
    // field with another ThreadsApi.
    ThreadsCommentsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
  }
}

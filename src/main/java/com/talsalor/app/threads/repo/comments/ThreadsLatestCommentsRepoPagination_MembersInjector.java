/*
 * Sets the ThreadsApi on a ThreadsLatestCommentsRepoPagination that already exists. It declares no
 * setter of its own: injectMembers takes one API from the provider and forwards it to the comment
 * base repo's static injector.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadsLatestCommentsRepoPagination_MembersInjector implements MembersInjector<ThreadsLatestCommentsRepoPagination> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsLatestCommentsRepoPagination_MembersInjector(
      Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsLatestCommentsRepoPagination> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsLatestCommentsRepoPagination_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsLatestCommentsRepoPagination instance) {
    // A new value is requested from the provider on each call, so calling injectMembers twice on
    // one object can replace the field with a different ThreadsApi.
    ThreadsCommentsPaginationBaseRepo_MembersInjector.injectThreadsApi(instance, threadsApiProvider.get());
  }
}

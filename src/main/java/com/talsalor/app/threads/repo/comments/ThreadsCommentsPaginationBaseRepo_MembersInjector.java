/*
 * Sets the threadsApi field of an already built ThreadsCommentsPaginationBaseRepo instead of
 * passing it to a constructor. injectMembers pulls one ThreadsApi from the provider and delegates
 * to the static injectThreadsApi, which the comment pagination factories and injectors in this
 * package also call directly for their subclasses.
 */
package com.talsalor.app.threads.repo.comments;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ThreadsCommentsPaginationBaseRepo_MembersInjector implements MembersInjector<ThreadsCommentsPaginationBaseRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsCommentsPaginationBaseRepo_MembersInjector(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsCommentsPaginationBaseRepo> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsCommentsPaginationBaseRepo_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsCommentsPaginationBaseRepo instance) {
    injectThreadsApi(instance, threadsApiProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field must not be private and must stay
   * visible to this package; the annotation names the exact field that is written.
   */
  @InjectedFieldSignature("com.talsalor.app.threads.repo.comments.ThreadsCommentsPaginationBaseRepo.threadsApi")
  public static void injectThreadsApi(ThreadsCommentsPaginationBaseRepo instance,
      ThreadsApi threadsApi) {
    instance.threadsApi = threadsApi;
  }
}

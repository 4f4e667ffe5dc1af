/*
 * Sets the threadsApi field of an already built ThreadsPostsPaginationBaseRepo instead of passing
 * it to a constructor. injectMembers takes one ThreadsApi from the provider and hands it to the
 * static injectThreadsApi, which the latest and trending post factories and injectors also call
 * for their subclasses.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ThreadsPostsPaginationBaseRepo_MembersInjector implements MembersInjector<ThreadsPostsPaginationBaseRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsPostsPaginationBaseRepo_MembersInjector(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  public static MembersInjector<ThreadsPostsPaginationBaseRepo> create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsPostsPaginationBaseRepo_MembersInjector(threadsApiProvider);
  }

  @Override
  public void injectMembers(ThreadsPostsPaginationBaseRepo instance) {
    injectThreadsApi(instance, threadsApiProvider.get());
  }

  /**
   * Writes the field from outside its class, so the field must not be private and must stay
   * visible to this package; the annotation names which field this setter fills.
   */
  @InjectedFieldSignature("com.talsalor.app.threads.repo.posts.ThreadsPostsPaginationBaseRepo.threadsApi")
  public static void injectThreadsApi(ThreadsPostsPaginationBaseRepo instance,
      ThreadsApi threadsApi) {
    instance.threadsApi = threadsApi;
  }
}

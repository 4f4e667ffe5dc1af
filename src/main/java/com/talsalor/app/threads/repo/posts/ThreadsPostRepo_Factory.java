/*
 * Builds ThreadsPostRepo objects for Dagger by handing a ThreadsApi to the constructor. get()
 * fetches the API from the provider on every call, so sharing between instances follows the
 * provider's scoping.
 */
package com.talsalor.app.threads.repo.posts;

import com.talsalor.app.threads.api.ThreadsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsPostRepo_Factory implements Factory<ThreadsPostRepo> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsPostRepo_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsPostRepo get() {
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsPostRepo_Factory create(Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsPostRepo_Factory(threadsApiProvider);
  }

  /**
   * Static so that code already holding a ThreadsApi can create the repo directly.
   */
  public static ThreadsPostRepo newInstance(ThreadsApi threadsApi) {
    return new ThreadsPostRepo(threadsApi);
  }
}

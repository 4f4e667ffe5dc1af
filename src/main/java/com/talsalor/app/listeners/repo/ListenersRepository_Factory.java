/*
 * Creates ListenersRepository objects for Dagger around the ListenersApi that its provider
 * supplies at each get call.
 */
package com.talsalor.app.listeners.repo;

import com.talsalor.app.listeners.api.ListenersApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenersRepository_Factory implements Factory<ListenersRepository> {
  private final Provider<ListenersApi> listenersApiProvider;

  public ListenersRepository_Factory(Provider<ListenersApi> listenersApiProvider) {
    this.listenersApiProvider = listenersApiProvider;
  }

  @Override
  public ListenersRepository get() {
    return newInstance(listenersApiProvider.get());
  }

  public static ListenersRepository_Factory create(
      Provider<ListenersApi> listenersApiProvider) {
    return new ListenersRepository_Factory(listenersApiProvider);
  }

  /**
   * Direct constructor path that get uses; a caller already holding a ListenersApi can call it
   * without any provider.
   */
  public static ListenersRepository newInstance(ListenersApi listenersApi) {
    return new ListenersRepository(listenersApi);
  }
}

/*
 * Creates GetListenersUseCase objects for Dagger, each wrapping the ListenersRepository that its
 * provider returns at the time get runs.
 */
package com.talsalor.app.listeners.usecase;

import com.talsalor.app.listeners.repo.ListenersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetListenersUseCase_Factory implements Factory<GetListenersUseCase> {
  private final Provider<ListenersRepository> listenersRepositoryProvider;

  public GetListenersUseCase_Factory(Provider<ListenersRepository> listenersRepositoryProvider) {
    this.listenersRepositoryProvider = listenersRepositoryProvider;
  }

  @Override
  public GetListenersUseCase get() {
    // The listener factories line up as a chain: Retrofit yields the ListenersApi, the API yields
    // the repository, and the repository yields this use case.
    return newInstance(listenersRepositoryProvider.get());
  }

  public static GetListenersUseCase_Factory create(
      Provider<ListenersRepository> listenersRepositoryProvider) {
    return new GetListenersUseCase_Factory(listenersRepositoryProvider);
  }

  public static GetListenersUseCase newInstance(ListenersRepository listenersRepository) {
    return new GetListenersUseCase(listenersRepository);
  }
}

/*
 * Creates ListenerCountUseCase objects for Dagger from one ActiveLiveContentUseCase provider. get
 * resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerCountUseCase_Factory implements Factory<ListenerCountUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  public ListenerCountUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
  }

  @Override
  public ListenerCountUseCase get() {
    // The provider is queried on each call, so each ListenerCountUseCase is new even when the
    // provider hands back the same dependency.
    return newInstance(activeLiveContentUseCaseProvider.get());
  }

  public static ListenerCountUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    return new ListenerCountUseCase_Factory(activeLiveContentUseCaseProvider);
  }

  public static ListenerCountUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new ListenerCountUseCase(activeLiveContentUseCase);
  }
}

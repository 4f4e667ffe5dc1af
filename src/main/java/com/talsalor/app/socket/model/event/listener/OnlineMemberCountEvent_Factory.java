/*
 * Supplies OnlineMemberCountEvent objects. The stored provider is resolved on each get(), and its
 * ListenerCountUseCase goes straight into the event constructor through newInstance.
 */
package com.talsalor.app.socket.model.event.listener;

import com.talsalor.app.station.usecase.ListenerCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlineMemberCountEvent_Factory implements Factory<OnlineMemberCountEvent> {
  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  public OnlineMemberCountEvent_Factory(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
  }

  @Override
  public OnlineMemberCountEvent get() {
    return newInstance(listenerCountUseCaseProvider.get());
  }

  public static OnlineMemberCountEvent_Factory create(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    return new OnlineMemberCountEvent_Factory(listenerCountUseCaseProvider);
  }

  /**
   * Builds the event from a use case that is already resolved, letting callers skip the provider.
   * create() only wraps a provider in a new factory and builds no event itself.
   */
  public static OnlineMemberCountEvent newInstance(ListenerCountUseCase listenerCountUseCase) {
    return new OnlineMemberCountEvent(listenerCountUseCase);
  }
}

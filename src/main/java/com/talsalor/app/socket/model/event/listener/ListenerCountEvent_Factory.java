/*
 * Supplies ListenerCountEvent objects built around a ListenerCountUseCase, the same single
 * dependency type that the guest and online member count events take.
 */
package com.talsalor.app.socket.model.event.listener;

import com.talsalor.app.station.usecase.ListenerCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerCountEvent_Factory implements Factory<ListenerCountEvent> {
  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  public ListenerCountEvent_Factory(Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
  }

  @Override
  public ListenerCountEvent get() {
    // Each call reads the provider again and passes its result through newInstance, so the
    // returned event is always a new object.
    return newInstance(listenerCountUseCaseProvider.get());
  }

  public static ListenerCountEvent_Factory create(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    return new ListenerCountEvent_Factory(listenerCountUseCaseProvider);
  }

  public static ListenerCountEvent newInstance(ListenerCountUseCase listenerCountUseCase) {
    return new ListenerCountEvent(listenerCountUseCase);
  }
}

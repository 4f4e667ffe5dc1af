/*
 * Supplies GuestCountEvent objects, each built around the ListenerCountUseCase that the stored
 * provider yields when get() runs.
 */
package com.talsalor.app.socket.model.event.listener;

import com.talsalor.app.station.usecase.ListenerCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuestCountEvent_Factory implements Factory<GuestCountEvent> {
  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  public GuestCountEvent_Factory(Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
  }

  @Override
  public GuestCountEvent get() {
    // The provider is read on every call and a new event is built each time. This factory caches
    // neither the event nor the use case.
    return newInstance(listenerCountUseCaseProvider.get());
  }

  public static GuestCountEvent_Factory create(
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider) {
    return new GuestCountEvent_Factory(listenerCountUseCaseProvider);
  }

  public static GuestCountEvent newInstance(ListenerCountUseCase listenerCountUseCase) {
    return new GuestCountEvent(listenerCountUseCase);
  }
}

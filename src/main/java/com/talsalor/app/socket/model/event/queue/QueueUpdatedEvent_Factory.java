/*
 * Supplies QueueUpdatedEvent objects that need a GUnZipper and a QueueUpdateUseCase. Both
 * providers are held from construction and resolved on each get(). newInstance then passes the two
 * results to the event constructor in that order.
 */
package com.talsalor.app.socket.model.event.queue;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.queue.use_case.QueueUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueUpdatedEvent_Factory implements Factory<QueueUpdatedEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  public QueueUpdatedEvent_Factory(Provider<GUnZipper> gUnZipperProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
  }

  @Override
  public QueueUpdatedEvent get() {
    // A new event is built on every call. The factory caches neither the event nor the resolved
    // dependencies.
    return newInstance(gUnZipperProvider.get(), queueUpdateUseCaseProvider.get());
  }

  public static QueueUpdatedEvent_Factory create(Provider<GUnZipper> gUnZipperProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider) {
    return new QueueUpdatedEvent_Factory(gUnZipperProvider, queueUpdateUseCaseProvider);
  }

  public static QueueUpdatedEvent newInstance(GUnZipper gUnZipper,
      QueueUpdateUseCase queueUpdateUseCase) {
    return new QueueUpdatedEvent(gUnZipper, queueUpdateUseCase);
  }
}

/*
 * Builds BroadcastModeChangedEvent objects by passing a Moshi instance and a
 * BroadcastUpdateUseCase to the event's constructor. Unlike the Broadcaster events below, nothing
 * is set by field injection afterwards.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcastUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastModeChangedEvent_Factory implements Factory<BroadcastModeChangedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcastUpdateUseCase> broadcastUpdateUseCaseProvider;

  public BroadcastModeChangedEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<BroadcastUpdateUseCase> broadcastUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcastUpdateUseCaseProvider = broadcastUpdateUseCaseProvider;
  }

  @Override
  public BroadcastModeChangedEvent get() {
    // The providers are asked in argument order, Moshi first and then the use case, once each for
    // every event built.
    return newInstance(moshiProvider.get(), broadcastUpdateUseCaseProvider.get());
  }

  public static BroadcastModeChangedEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<BroadcastUpdateUseCase> broadcastUpdateUseCaseProvider) {
    return new BroadcastModeChangedEvent_Factory(moshiProvider, broadcastUpdateUseCaseProvider);
  }

  /**
   * This method is static and uses no providers, so a caller that already holds a Moshi and a use
   * case can build an event directly.
   */
  public static BroadcastModeChangedEvent newInstance(Moshi moshi,
      BroadcastUpdateUseCase buuc) {
    return new BroadcastModeChangedEvent(moshi, buuc);
  }
}

/*
 * Builds BroadcasterMutedEvent objects with an empty constructor and then sets Moshi and the
 * BroadcasterUpdateUseCase on them through the shared BroadcasterEvent setters, the same way as
 * the other broadcaster events.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterMutedEvent_Factory implements Factory<BroadcasterMutedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterMutedEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  @Override
  public BroadcasterMutedEvent get() {
    // Construction and field setup are separate steps here. The event is created with no
    // dependencies, and only the two setter calls that follow give it Moshi and the use case
    // before it is returned.
    BroadcasterMutedEvent instance = newInstance();
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
    return instance;
  }

  public static BroadcasterMutedEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterMutedEvent_Factory(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  /**
   * This method is provider-free and does no injection, so its result still needs
   * BroadcasterMutedEvent_MembersInjector or the BroadcasterEvent setters before use.
   */
  public static BroadcasterMutedEvent newInstance() {
    return new BroadcasterMutedEvent();
  }
}

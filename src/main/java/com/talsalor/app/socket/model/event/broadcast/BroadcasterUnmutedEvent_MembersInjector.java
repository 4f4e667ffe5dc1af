/*
 * Completes a BroadcasterUnmutedEvent that already exists by setting its Moshi and
 * BroadcasterUpdateUseCase members through BroadcasterEvent_MembersInjector. create() is a plain
 * wrapper over the constructor, and each injectMembers call draws new values from both providers.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcasterUnmutedEvent_MembersInjector implements MembersInjector<BroadcasterUnmutedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterUnmutedEvent_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  public static MembersInjector<BroadcasterUnmutedEvent> create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterUnmutedEvent_MembersInjector(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcasterUnmutedEvent instance) {
    // Moshi is assigned first, so if the use-case provider throws, the event is left with Moshi
    // set and no use case.
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
  }
}

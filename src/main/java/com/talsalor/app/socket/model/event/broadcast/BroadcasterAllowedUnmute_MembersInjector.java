/*
 * Sets the two BroadcasterEvent fields on a BroadcasterAllowedUnmute that was constructed outside
 * its factory. It uses the same providers and setters that the factory's get uses.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcasterAllowedUnmute_MembersInjector implements MembersInjector<BroadcasterAllowedUnmute> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterAllowedUnmute_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  public static MembersInjector<BroadcasterAllowedUnmute> create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterAllowedUnmute_MembersInjector(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcasterAllowedUnmute instance) {
    // Both fields are written through BroadcasterEvent_MembersInjector, so any change to how they
    // are set is made there and not here. Each call asks the providers again.
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
  }
}

/*
 * Builds BroadcasterAllowedUnmute events with the same two-step pattern as BroadcasterAdded: an
 * empty constructor, then Moshi and the BroadcasterUpdateUseCase set through the BroadcasterEvent
 * setters.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterAllowedUnmute_Factory implements Factory<BroadcasterAllowedUnmute> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterAllowedUnmute_Factory(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  @Override
  public BroadcasterAllowedUnmute get() {
    // The event starts with no dependencies. The Moshi setter runs first and the use case setter
    // second, and both have to finish before get returns.
    BroadcasterAllowedUnmute instance = newInstance();
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
    return instance;
  }

  public static BroadcasterAllowedUnmute_Factory create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterAllowedUnmute_Factory(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  /**
   * Calling this without the setters that follow in get gives an event whose moshi and
   * broadcasterUpdateUseCase fields are not set by this class.
   */
  public static BroadcasterAllowedUnmute newInstance() {
    return new BroadcasterAllowedUnmute();
  }
}

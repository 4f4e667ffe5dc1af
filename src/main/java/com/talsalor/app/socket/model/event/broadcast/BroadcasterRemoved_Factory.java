/*
 * Builds a ready BroadcasterRemoved on request. get() creates the object with its no-argument
 * constructor, then sets its Moshi and BroadcasterUpdateUseCase members through
 * BroadcasterEvent_MembersInjector. Each value is taken from its provider. Both providers are kept
 * for the factory's lifetime and queried again on every get() call.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterRemoved_Factory implements Factory<BroadcasterRemoved> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterRemoved_Factory(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  @Override
  public BroadcasterRemoved get() {
    // The object has no dependencies set at this point, so it is returned only after both
    // injections below.
    BroadcasterRemoved instance = newInstance();
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
    return instance;
  }

  public static BroadcasterRemoved_Factory create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterRemoved_Factory(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  /**
   * The result has neither member set; code that calls this directly must inject both before use.
   */
  public static BroadcasterRemoved newInstance() {
    return new BroadcasterRemoved();
  }
}

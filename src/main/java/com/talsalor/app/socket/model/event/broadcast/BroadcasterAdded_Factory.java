/*
 * Builds BroadcasterAdded events. They have a no-argument constructor and get Moshi and a
 * BroadcasterUpdateUseCase afterwards through the shared BroadcasterEvent field setters.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcasterAdded_Factory implements Factory<BroadcasterAdded> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterAdded_Factory(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  @Override
  public BroadcasterAdded get() {
    // newInstance returns the event with neither field set by this class. The two inject calls
    // below have to run before the event is handed out, or it would lack the Moshi and use case it
    // relies on.
    BroadcasterAdded instance = newInstance();
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
    return instance;
  }

  public static BroadcasterAdded_Factory create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterAdded_Factory(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  public static BroadcasterAdded newInstance() {
    return new BroadcasterAdded();
  }
}

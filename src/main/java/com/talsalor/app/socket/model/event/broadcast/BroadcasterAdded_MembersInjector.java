/*
 * Sets the Moshi and BroadcasterUpdateUseCase fields on a BroadcasterAdded that was built
 * elsewhere, by passing the work to the static setters of BroadcasterEvent_MembersInjector.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcasterAdded_MembersInjector implements MembersInjector<BroadcasterAdded> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterAdded_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  public static MembersInjector<BroadcasterAdded> create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterAdded_MembersInjector(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcasterAdded instance) {
    // This uses the BroadcasterEvent setters rather than its own, so this subclass and the other
    // broadcaster events write the same two fields in the same way. Each provider is asked for a
    // value on every call.
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
  }
}

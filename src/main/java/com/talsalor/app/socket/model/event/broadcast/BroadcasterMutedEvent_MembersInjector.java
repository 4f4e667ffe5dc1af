/*
 * Sets the Moshi and BroadcasterUpdateUseCase fields on a BroadcasterMutedEvent that already
 * exists, with the same result as the field step in BroadcasterMutedEvent_Factory.get.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcasterMutedEvent_MembersInjector implements MembersInjector<BroadcasterMutedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterMutedEvent_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  public static MembersInjector<BroadcasterMutedEvent> create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterMutedEvent_MembersInjector(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcasterMutedEvent instance) {
    // The work goes to the BroadcasterEvent setters because the fields belong to that superclass.
    // The providers are asked again on every call, so repeated injection can replace earlier
    // values.
    BroadcasterEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BroadcasterEvent_MembersInjector.injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
  }
}

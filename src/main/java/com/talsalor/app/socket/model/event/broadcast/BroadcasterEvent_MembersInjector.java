/*
 * Handles field injection for BroadcasterEvent with two static setters that write the moshi and
 * broadcasterUpdateUseCase fields directly, plus an injectMembers that fills both from providers.
 * The factories and injectors for BroadcasterAdded, BroadcasterAllowedUnmute and
 * BroadcasterMutedEvent all call these setters, so the way those subclasses get their fields is
 * decided in this one place.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class BroadcasterEvent_MembersInjector implements MembersInjector<BroadcasterEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider;

  public BroadcasterEvent_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.broadcasterUpdateUseCaseProvider = broadcasterUpdateUseCaseProvider;
  }

  public static MembersInjector<BroadcasterEvent> create(Provider<Moshi> moshiProvider,
      Provider<BroadcasterUpdateUseCase> broadcasterUpdateUseCaseProvider) {
    return new BroadcasterEvent_MembersInjector(moshiProvider, broadcasterUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcasterEvent instance) {
    // Moshi is set before the use case, which is the same order every caller of these setters in
    // this package uses.
    injectMoshi(instance, moshiProvider.get());
    injectBroadcasterUpdateUseCase(instance, broadcasterUpdateUseCaseProvider.get());
  }

  /**
   * The annotation records which BroadcasterEvent field this setter writes.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.model.event.broadcast.BroadcasterEvent.moshi")
  public static void injectMoshi(BroadcasterEvent instance, Moshi moshi) {
    // This is a plain field assignment with no checks, so whatever value is passed in, null
    // included, is stored as it is.
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.model.event.broadcast.BroadcasterEvent.broadcasterUpdateUseCase")
  public static void injectBroadcasterUpdateUseCase(BroadcasterEvent instance,
      BroadcasterUpdateUseCase broadcasterUpdateUseCase) {
    // This write also happens with no checks. Calling it again replaces the earlier use case.
    instance.broadcasterUpdateUseCase = broadcasterUpdateUseCase;
  }
}

/*
 * Supplies ReleasePartyDigitalProductsUpdatedEvent objects, each holding the ReleasePartyUseCase
 * that the stored provider returns at the moment get() is called.
 */
package com.talsalor.app.socket.model.event.release_party;

import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyDigitalProductsUpdatedEvent_Factory implements Factory<ReleasePartyDigitalProductsUpdatedEvent> {
  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public ReleasePartyDigitalProductsUpdatedEvent_Factory(
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  @Override
  public ReleasePartyDigitalProductsUpdatedEvent get() {
    // Nothing is cached here, so every call yields a distinct event object.
    return newInstance(releasePartyUseCaseProvider.get());
  }

  public static ReleasePartyDigitalProductsUpdatedEvent_Factory create(
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new ReleasePartyDigitalProductsUpdatedEvent_Factory(releasePartyUseCaseProvider);
  }

  /**
   * Builds the event from a use case the caller has already resolved. create() is the
   * provider-based counterpart and only wraps the provider in a new factory.
   */
  public static ReleasePartyDigitalProductsUpdatedEvent newInstance(
      ReleasePartyUseCase releasePartyUseCase) {
    return new ReleasePartyDigitalProductsUpdatedEvent(releasePartyUseCase);
  }
}

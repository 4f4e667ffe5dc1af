/*
 * Builds ReleasePartyReceiptGeneratedEvent objects for Dagger by taking a receipt repository and a
 * Moshi JSON adapter from their providers and passing both to the event's constructor. The graph
 * calls create once to keep the two providers, then calls get each time it needs an event.
 * newInstance lets a caller that already holds both values skip the providers.
 */
package com.talsalor.app.socket.model.event.account.release_party;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyReceiptGeneratedEvent_Factory implements Factory<ReleasePartyReceiptGeneratedEvent> {
  private final Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider;

  private final Provider<JsonAdapter<ReleasePartyReceiptGeneratedEventResponse>> adapterProvider;

  public ReleasePartyReceiptGeneratedEvent_Factory(
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider,
      Provider<JsonAdapter<ReleasePartyReceiptGeneratedEventResponse>> adapterProvider) {
    this.releasePartyReceiptRepoProvider = releasePartyReceiptRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReleasePartyReceiptGeneratedEvent get() {
    // Both providers are asked again on each call, so whether events share one repository and one
    // adapter depends on how those providers are scoped.
    return newInstance(releasePartyReceiptRepoProvider.get(), adapterProvider.get());
  }

  public static ReleasePartyReceiptGeneratedEvent_Factory create(
      Provider<ReleasePartyReceiptRepo> releasePartyReceiptRepoProvider,
      Provider<JsonAdapter<ReleasePartyReceiptGeneratedEventResponse>> adapterProvider) {
    return new ReleasePartyReceiptGeneratedEvent_Factory(releasePartyReceiptRepoProvider, adapterProvider);
  }

  public static ReleasePartyReceiptGeneratedEvent newInstance(
      ReleasePartyReceiptRepo releasePartyReceiptRepo,
      JsonAdapter<ReleasePartyReceiptGeneratedEventResponse> adapter) {
    return new ReleasePartyReceiptGeneratedEvent(releasePartyReceiptRepo, adapter);
  }
}

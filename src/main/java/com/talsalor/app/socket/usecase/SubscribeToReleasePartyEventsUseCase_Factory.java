/*
 * Builds SubscribeToReleasePartyEventsUseCase objects from a ReleasePartyEventsSubscriber and a
 * ReleasePartyRepo. get reads both providers and passes them to newInstance, which runs the
 * constructor. The resulting use case is one of the two inputs that
 * SubscribeToPartiesUseCase_Factory reads when building the parties use case.
 */
package com.talsalor.app.socket.usecase;

import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.socket.subscriber.station.ReleasePartyEventsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToReleasePartyEventsUseCase_Factory implements Factory<SubscribeToReleasePartyEventsUseCase> {
  private final Provider<ReleasePartyEventsSubscriber> releasePartyEventsSubscriberProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  public SubscribeToReleasePartyEventsUseCase_Factory(
      Provider<ReleasePartyEventsSubscriber> releasePartyEventsSubscriberProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    this.releasePartyEventsSubscriberProvider = releasePartyEventsSubscriberProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
  }

  @Override
  public SubscribeToReleasePartyEventsUseCase get() {
    // The subscriber goes first and the repository second, as the constructor expects. Each call
    // reads both providers again and returns a new object.
    return newInstance(releasePartyEventsSubscriberProvider.get(), releasePartyRepoProvider.get());
  }

  public static SubscribeToReleasePartyEventsUseCase_Factory create(
      Provider<ReleasePartyEventsSubscriber> releasePartyEventsSubscriberProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    return new SubscribeToReleasePartyEventsUseCase_Factory(releasePartyEventsSubscriberProvider, releasePartyRepoProvider);
  }

  /**
   * Bypasses the providers entirely, so the values passed in go straight to the constructor.
   */
  public static SubscribeToReleasePartyEventsUseCase newInstance(
      ReleasePartyEventsSubscriber releasePartyEventsSubscriber, ReleasePartyRepo releasePartyRepo) {
    return new SubscribeToReleasePartyEventsUseCase(releasePartyEventsSubscriber, releasePartyRepo);
  }
}

/*
 * Injects the broadcasting repository and Moshi into a BroadcastInviteExpiredEvent that already
 * exists. injectMembers pulls one value from each provider and delegates to the static setters of
 * RemovedBroadcastInviteEvent_MembersInjector, so the field writes are the same ones the expired
 * event's factory performs after construction.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcastInviteExpiredEvent_MembersInjector implements MembersInjector<BroadcastInviteExpiredEvent> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public BroadcastInviteExpiredEvent_MembersInjector(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<BroadcastInviteExpiredEvent> create(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    return new BroadcastInviteExpiredEvent_MembersInjector(broadcastingRepoProvider, moshiProvider);
  }

  @Override
  public void injectMembers(BroadcastInviteExpiredEvent instance) {
    // Repository is set before Moshi, matching the factory.
    RemovedBroadcastInviteEvent_MembersInjector.injectBroadcastingRepo(instance, broadcastingRepoProvider.get());
    RemovedBroadcastInviteEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
  }
}

/*
 * Injects the broadcasting repository and Moshi into a BroadcastInviteCanceledEvent that was
 * constructed elsewhere. It adds no setters of its own: injectMembers pulls one value from each
 * provider and routes both through the static helpers of
 * RemovedBroadcastInviteEvent_MembersInjector, the same pair of calls the matching factory's get
 * makes after construction.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcastInviteCanceledEvent_MembersInjector implements MembersInjector<BroadcastInviteCanceledEvent> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public BroadcastInviteCanceledEvent_MembersInjector(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<BroadcastInviteCanceledEvent> create(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    return new BroadcastInviteCanceledEvent_MembersInjector(broadcastingRepoProvider, moshiProvider);
  }

  @Override
  public void injectMembers(BroadcastInviteCanceledEvent instance) {
    // Repository before Moshi, the same order the factory uses.
    RemovedBroadcastInviteEvent_MembersInjector.injectBroadcastingRepo(instance, broadcastingRepoProvider.get());
    RemovedBroadcastInviteEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
  }
}

/*
 * Builds BroadcastInviteCanceledEvent objects by field injection: get first calls the no-argument
 * constructor, then sets the broadcasting repository and Moshi fields through the static helpers
 * of RemovedBroadcastInviteEvent_MembersInjector.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastInviteCanceledEvent_Factory implements Factory<BroadcastInviteCanceledEvent> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public BroadcastInviteCanceledEvent_Factory(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BroadcastInviteCanceledEvent get() {
    BroadcastInviteCanceledEvent instance = newInstance();
    // Those helpers accept this instance, so BroadcastInviteCanceledEvent is a
    // RemovedBroadcastInviteEvent; both fields are unset between construction and these two calls,
    // and newInstance alone returns an object with neither set.
    RemovedBroadcastInviteEvent_MembersInjector.injectBroadcastingRepo(instance, broadcastingRepoProvider.get());
    RemovedBroadcastInviteEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static BroadcastInviteCanceledEvent_Factory create(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    return new BroadcastInviteCanceledEvent_Factory(broadcastingRepoProvider, moshiProvider);
  }

  public static BroadcastInviteCanceledEvent newInstance() {
    return new BroadcastInviteCanceledEvent();
  }
}

/*
 * Builds BroadcastInviteExpiredEvent objects by field injection: get calls the no-argument
 * constructor, then fills the broadcasting repository and Moshi fields using the static helpers of
 * RemovedBroadcastInviteEvent_MembersInjector.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastInviteExpiredEvent_Factory implements Factory<BroadcastInviteExpiredEvent> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public BroadcastInviteExpiredEvent_Factory(Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<Moshi> moshiProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BroadcastInviteExpiredEvent get() {
    // newInstance yields an object with the repository and Moshi still unset; only the two calls
    // below complete it.
    BroadcastInviteExpiredEvent instance = newInstance();
    // The helpers take a RemovedBroadcastInviteEvent, which this type must extend to be passed in,
    // so the fields being set are declared on that parent.
    RemovedBroadcastInviteEvent_MembersInjector.injectBroadcastingRepo(instance, broadcastingRepoProvider.get());
    RemovedBroadcastInviteEvent_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static BroadcastInviteExpiredEvent_Factory create(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    return new BroadcastInviteExpiredEvent_Factory(broadcastingRepoProvider, moshiProvider);
  }

  public static BroadcastInviteExpiredEvent newInstance() {
    return new BroadcastInviteExpiredEvent();
  }
}

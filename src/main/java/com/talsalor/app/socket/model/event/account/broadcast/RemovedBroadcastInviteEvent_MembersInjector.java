/*
 * Sets the broadcastingRepo and moshi fields of a RemovedBroadcastInviteEvent after it exists.
 * injectMembers fetches one value from each provider and passes them to two public static setters.
 * Those setters are also what the factories and members injectors of BroadcastInviteCanceledEvent
 * and BroadcastInviteExpiredEvent call, so the field wiring for all three types lives here.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class RemovedBroadcastInviteEvent_MembersInjector implements MembersInjector<RemovedBroadcastInviteEvent> {
  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<Moshi> moshiProvider;

  public RemovedBroadcastInviteEvent_MembersInjector(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<RemovedBroadcastInviteEvent> create(
      Provider<BroadcastingRepo> broadcastingRepoProvider, Provider<Moshi> moshiProvider) {
    return new RemovedBroadcastInviteEvent_MembersInjector(broadcastingRepoProvider, moshiProvider);
  }

  @Override
  public void injectMembers(RemovedBroadcastInviteEvent instance) {
    injectBroadcastingRepo(instance, broadcastingRepoProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; direct assignment needs
   * broadcastingRepo accessible within the package.
   */
  @InjectedFieldSignature("com.talsalor.app.socket.model.event.account.broadcast.RemovedBroadcastInviteEvent.broadcastingRepo")
  public static void injectBroadcastingRepo(RemovedBroadcastInviteEvent instance,
      BroadcastingRepo broadcastingRepo) {
    instance.broadcastingRepo = broadcastingRepo;
  }

  @InjectedFieldSignature("com.talsalor.app.socket.model.event.account.broadcast.RemovedBroadcastInviteEvent.moshi")
  public static void injectMoshi(RemovedBroadcastInviteEvent instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}

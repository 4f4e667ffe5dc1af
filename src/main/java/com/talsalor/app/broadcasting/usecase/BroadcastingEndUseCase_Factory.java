/*
 * Creates a BroadcastingEndUseCase that wraps a BroadcastingPlayer taken from the provider on each
 * get(). BroadcastingPlayer_Factory builds a new player on every call, so the end use case shares
 * its player with other components only when the provider given here is scoped.
 */
package com.talsalor.app.broadcasting.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastingEndUseCase_Factory implements Factory<BroadcastingEndUseCase> {
  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  public BroadcastingEndUseCase_Factory(Provider<BroadcastingPlayer> broadcastingPlayerProvider) {
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
  }

  @Override
  public BroadcastingEndUseCase get() {
    return newInstance(broadcastingPlayerProvider.get());
  }

  public static BroadcastingEndUseCase_Factory create(
      Provider<BroadcastingPlayer> broadcastingPlayerProvider) {
    return new BroadcastingEndUseCase_Factory(broadcastingPlayerProvider);
  }

  public static BroadcastingEndUseCase newInstance(BroadcastingPlayer broadcastingPlayer) {
    return new BroadcastingEndUseCase(broadcastingPlayer);
  }
}

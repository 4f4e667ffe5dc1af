/*
 * Builds a RequestToBroadcastRepo from a BroadcastingNetwork, a StationRequestRepo typed with
 * kotlin.Unit and a BroadcastingRepo; get() resolves the three providers in that order and passes
 * them straight to newInstance. BroadcastingRepo_Factory also gives BroadcastingRepo a
 * BroadcastingNetwork, so the new object holds a network directly and another inside the repo.
 * Whether those two are the same instance depends on the network provider's scope.
 */
package com.talsalor.app.broadcasting.repo;

import com.talsalor.app.broadcasting.network.BroadcastingNetwork;
import com.talsalor.app.requesttrack.usecase.StationRequestRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;

public final class RequestToBroadcastRepo_Factory implements Factory<RequestToBroadcastRepo> {
  private final Provider<BroadcastingNetwork> broadcastingNetworkProvider;

  /**
   * The Unit type argument is part of the Dagger key, so a StationRequestRepo bound with any other
   * type argument will not satisfy this provider.
   */
  private final Provider<StationRequestRepo<Unit>> requestRepoProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  public RequestToBroadcastRepo_Factory(
      Provider<BroadcastingNetwork> broadcastingNetworkProvider,
      Provider<StationRequestRepo<Unit>> requestRepoProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider) {
    this.broadcastingNetworkProvider = broadcastingNetworkProvider;
    this.requestRepoProvider = requestRepoProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
  }

  @Override
  public RequestToBroadcastRepo get() {
    return newInstance(broadcastingNetworkProvider.get(), requestRepoProvider.get(), broadcastingRepoProvider.get());
  }

  public static RequestToBroadcastRepo_Factory create(
      Provider<BroadcastingNetwork> broadcastingNetworkProvider,
      Provider<StationRequestRepo<Unit>> requestRepoProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider) {
    return new RequestToBroadcastRepo_Factory(broadcastingNetworkProvider, requestRepoProvider, broadcastingRepoProvider);
  }

  public static RequestToBroadcastRepo newInstance(BroadcastingNetwork broadcastingNetwork,
      StationRequestRepo<Unit> requestRepo, BroadcastingRepo broadcastingRepo) {
    return new RequestToBroadcastRepo(broadcastingNetwork, requestRepo, broadcastingRepo);
  }
}

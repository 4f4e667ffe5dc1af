/*
 * Assembles a RequestTrackRepo from two dependencies: a RequestTrackNetwork and a
 * StationRequestRepo specialised to MusicServiceTrack. Both are resolved from their providers on
 * each get() and handed to newInstance in constructor order, network first.
 */
package com.talsalor.app.requesttrack.repo;

import com.talsalor.app.requesttrack.network.RequestTrackNetwork;
import com.talsalor.app.requesttrack.usecase.StationRequestRepo;
import com.talsalor.app.station.model.business.MusicServiceTrack;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestTrackRepo_Factory implements Factory<RequestTrackRepo> {
  private final Provider<RequestTrackNetwork> requestTrackNetworkProvider;

  /**
   * The MusicServiceTrack type argument fixes which StationRequestRepo binding is injected, so a
   * StationRequestRepo of another input type would not satisfy this provider.
   */
  private final Provider<StationRequestRepo<MusicServiceTrack>> requestRepoProvider;

  public RequestTrackRepo_Factory(Provider<RequestTrackNetwork> requestTrackNetworkProvider,
      Provider<StationRequestRepo<MusicServiceTrack>> requestRepoProvider) {
    this.requestTrackNetworkProvider = requestTrackNetworkProvider;
    this.requestRepoProvider = requestRepoProvider;
  }

  @Override
  public RequestTrackRepo get() {
    return newInstance(requestTrackNetworkProvider.get(), requestRepoProvider.get());
  }

  public static RequestTrackRepo_Factory create(
      Provider<RequestTrackNetwork> requestTrackNetworkProvider,
      Provider<StationRequestRepo<MusicServiceTrack>> requestRepoProvider) {
    return new RequestTrackRepo_Factory(requestTrackNetworkProvider, requestRepoProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order as the providers.
   */
  public static RequestTrackRepo newInstance(RequestTrackNetwork requestTrackNetwork,
      StationRequestRepo<MusicServiceTrack> requestRepo) {
    return new RequestTrackRepo(requestTrackNetwork, requestRepo);
  }
}

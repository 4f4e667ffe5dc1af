/*
 * Builds StationHostsViewModel for Dagger from providers of BroadcastState, HostSpeechStore and
 * IsPlaying. create only wraps the providers. get resolves each provider when it is called and
 * passes the results to newInstance. newInstance calls the constructor directly, so callers that
 * already hold the three dependencies can skip the providers.
 */
package com.talsalor.app.station.hosts.ui;

import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.station.active.usecase.BroadcastState;
import com.talsalor.app.station.hosts.store.HostSpeechStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationHostsViewModel_Factory implements Factory<StationHostsViewModel> {
  private final Provider<BroadcastState> broadcastStateProvider;

  private final Provider<HostSpeechStore> hostSpeechStoreProvider;

  private final Provider<IsPlaying> isPlayingProvider;

  public StationHostsViewModel_Factory(Provider<BroadcastState> broadcastStateProvider,
      Provider<HostSpeechStore> hostSpeechStoreProvider,
      Provider<IsPlaying> isPlayingProvider) {
    this.broadcastStateProvider = broadcastStateProvider;
    this.hostSpeechStoreProvider = hostSpeechStoreProvider;
    this.isPlayingProvider = isPlayingProvider;
  }

  @Override
  public StationHostsViewModel get() {
    // Each call asks all three providers again and constructs a new StationHostsViewModel. The
    // arguments follow the constructor order: broadcast state, speech store, then playing state.
    return newInstance(broadcastStateProvider.get(), hostSpeechStoreProvider.get(), isPlayingProvider.get());
  }

  public static StationHostsViewModel_Factory create(
      Provider<BroadcastState> broadcastStateProvider,
      Provider<HostSpeechStore> hostSpeechStoreProvider,
      Provider<IsPlaying> isPlayingProvider) {
    return new StationHostsViewModel_Factory(broadcastStateProvider, hostSpeechStoreProvider, isPlayingProvider);
  }

  public static StationHostsViewModel newInstance(BroadcastState broadcastState,
      HostSpeechStore hostSpeechStore, IsPlaying isPlaying) {
    return new StationHostsViewModel(broadcastState, hostSpeechStore, isPlaying);
  }
}

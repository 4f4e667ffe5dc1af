/*
 * Dagger factory that builds ShowViewModel from seven providers, one for each constructor
 * argument. get() resolves every provider in the constructor's argument order and passes the
 * values to newInstance, which calls the constructor. Each get() call therefore creates a new
 * ShowViewModel. create wraps a set of providers in a factory, and newInstance lets code that
 * already holds the dependencies build the view model without providers.
 */
package com.talsalor.app.show.ui;

import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.store.RadioModeStore;
import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.show.usecase.GetShowGuests;
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState;
import com.talsalor.app.show.usecase.ShowPlayer;
import com.talsalor.app.show.usecase.SwitchToShow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowViewModel_Factory implements Factory<ShowViewModel> {
  private final Provider<ShowPlayer> showPlayerProvider;

  private final Provider<GetTrackInfo> getTrackInfoProvider;

  private final Provider<GetShowGuests> getShowGuestsProvider;

  private final Provider<RadioModeStore> radioModeStoreProvider;

  private final Provider<ObserveShowBroadcastersState> observeShowBroadcastersStateProvider;

  private final Provider<SwitchToShow> switchToShowProvider;

  private final Provider<IsPlaying> isPlayingProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so no dependency is
   * created until get() is called.
   */
  public ShowViewModel_Factory(Provider<ShowPlayer> showPlayerProvider,
      Provider<GetTrackInfo> getTrackInfoProvider,
      Provider<GetShowGuests> getShowGuestsProvider,
      Provider<RadioModeStore> radioModeStoreProvider,
      Provider<ObserveShowBroadcastersState> observeShowBroadcastersStateProvider,
      Provider<SwitchToShow> switchToShowProvider, Provider<IsPlaying> isPlayingProvider) {
    this.showPlayerProvider = showPlayerProvider;
    this.getTrackInfoProvider = getTrackInfoProvider;
    this.getShowGuestsProvider = getShowGuestsProvider;
    this.radioModeStoreProvider = radioModeStoreProvider;
    this.observeShowBroadcastersStateProvider = observeShowBroadcastersStateProvider;
    this.switchToShowProvider = switchToShowProvider;
    this.isPlayingProvider = isPlayingProvider;
  }

  @Override
  public ShowViewModel get() {
    // The argument order must match newInstance and the ShowViewModel constructor. Swapping two
    // arguments of the same type would pass the wrong dependency without any error.
    return newInstance(showPlayerProvider.get(), getTrackInfoProvider.get(), getShowGuestsProvider.get(), radioModeStoreProvider.get(), observeShowBroadcastersStateProvider.get(), switchToShowProvider.get(), isPlayingProvider.get());
  }

  public static ShowViewModel_Factory create(Provider<ShowPlayer> showPlayerProvider,
      Provider<GetTrackInfo> getTrackInfoProvider,
      Provider<GetShowGuests> getShowGuestsProvider,
      Provider<RadioModeStore> radioModeStoreProvider,
      Provider<ObserveShowBroadcastersState> observeShowBroadcastersStateProvider,
      Provider<SwitchToShow> switchToShowProvider, Provider<IsPlaying> isPlayingProvider) {
    return new ShowViewModel_Factory(showPlayerProvider, getTrackInfoProvider, getShowGuestsProvider, radioModeStoreProvider, observeShowBroadcastersStateProvider, switchToShowProvider, isPlayingProvider);
  }

  /**
   * Makes no checks of its own: the values go straight into the constructor, so any null handling
   * is left to ShowViewModel.
   */
  public static ShowViewModel newInstance(ShowPlayer showPlayer, GetTrackInfo getTrackInfo,
      GetShowGuests getShowGuests, RadioModeStore radioModeStore,
      ObserveShowBroadcastersState observeShowBroadcastersState, SwitchToShow switchToShow,
      IsPlaying isPlaying) {
    return new ShowViewModel(showPlayer, getTrackInfo, getShowGuests, radioModeStore, observeShowBroadcastersState, switchToShow, isPlaying);
  }
}

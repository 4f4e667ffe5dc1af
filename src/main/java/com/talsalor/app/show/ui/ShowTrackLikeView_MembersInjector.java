/*
 * Dagger members injector that fills the viewModel and stationViewModelFactory fields of an
 * existing ShowTrackLikeView. injectMembers calls get() on each stored provider once per
 * injection, view model first and factory second, and hands each value to a static setter. The
 * setters assign the fields directly, so those fields must stay non-private and reachable from
 * this package.
 */
package com.talsalor.app.show.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.station.active.ui.ActiveStationViewModel;
import com.talsalor.app.station.active.ui.TrackLikeViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShowTrackLikeView_MembersInjector implements MembersInjector<ShowTrackLikeView> {
  private final Provider<TrackLikeViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<ActiveStationViewModel>> stationViewModelFactoryProvider;

  public ShowTrackLikeView_MembersInjector(Provider<TrackLikeViewModel> viewModelProvider,
      Provider<ViewModelFactory<ActiveStationViewModel>> stationViewModelFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.stationViewModelFactoryProvider = stationViewModelFactoryProvider;
  }

  public static MembersInjector<ShowTrackLikeView> create(
      Provider<TrackLikeViewModel> viewModelProvider,
      Provider<ViewModelFactory<ActiveStationViewModel>> stationViewModelFactoryProvider) {
    return new ShowTrackLikeView_MembersInjector(viewModelProvider, stationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShowTrackLikeView instance) {
    // Each injection call asks the provider again, so what the view receives depends on how that
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectStationViewModelFactory(instance, stationViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so a renamed field must be matched
   * here.
   */
  @InjectedFieldSignature("com.talsalor.app.show.ui.ShowTrackLikeView.viewModel")
  public static void injectViewModel(ShowTrackLikeView instance, TrackLikeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.talsalor.app.show.ui.ShowTrackLikeView.stationViewModelFactory")
  public static void injectStationViewModelFactory(ShowTrackLikeView instance,
      ViewModelFactory<ActiveStationViewModel> stationViewModelFactory) {
    instance.stationViewModelFactory = stationViewModelFactory;
  }
}

package com.talsalor.app.shared.app;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel;
import com.talsalor.app.discovery.usecase.GetDiscovery;
import com.talsalor.app.leaderboard.ui.LeaderboardViewModel;
import com.talsalor.app.main.ui.playbar.PlayBarViewModel;
import com.talsalor.app.notifications.ui.NotificationsViewModel;
import com.talsalor.app.player.info.TrackInfoCache;
import com.talsalor.app.profile.service.ProfileService;
import com.talsalor.app.profile.store.FollowStore;
import com.talsalor.app.profile.ui.AvatarPhotoViewModel;
import com.talsalor.app.profile.ui.ProfileViewModel;
import com.talsalor.app.profile.ui.UserFollowViewModel;
import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.GetProfile;
import com.talsalor.app.profile.usecase.ObserveUserFollow;
import com.talsalor.app.report.ui.ReportUserViewModel;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel;
import com.talsalor.app.rotation.RotationModule_RotationServiceFactory;
import com.talsalor.app.rotation.network.RotationService;
import com.talsalor.app.rotation.usecase.RotationStore;
import com.talsalor.app.settings.ui.SettingsViewModel;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.station.StationModule_StationShowServiceFactory;
import com.talsalor.app.station.active.service.StationShowsService;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel;
import com.talsalor.app.station.active.ui.StationPlayingViewModel;
import com.talsalor.app.station.active.ui.TrackLikeViewModel;
import com.talsalor.app.station.active.usecase.LikeTrack;
import com.talsalor.app.station.active.usecase.SubscribeShow;
import com.talsalor.app.station.chat.ui.MentionSuggestionsViewModel;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel;
import com.talsalor.app.station.chat.ui.StationReactionViewModel;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The instance keeps a reference to itself so nested components read app-level providers through
   * one named field rather than an implicit outer instance.
   */
  private final DaggerAppComponent appComponent = this;

  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Every app-level dependency (Retrofit, FollowStore, RotationStore, TrackInfoCache,
     * GetDiscovery, modules) is read through this parent reference. The activity component owns
     * none of them.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The provider fields are not final and have no initializer here. Each must be assigned before
     * its factory method runs, or that factory is built around a null provider.
     */
    private Provider<AvatarPhotoViewModel> avatarPhotoViewModelProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<MentionSuggestionsViewModel> mentionSuggestionsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PlayBarViewModel> playBarViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<ReportUserViewModel> reportUserViewModelProvider;

    private Provider<RequestDialogViewModel> requestDialogViewModelProvider;

    private Provider<ScheduledStationSelectViewModel> scheduledStationSelectViewModelProvider;

    private Provider<SearchStationsSeeAllViewModel> searchStationsSeeAllViewModelProvider;

    private Provider<SearchStationsViewModel> searchStationsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StationCommentsViewModel> stationCommentsViewModelProvider;

    private Provider<StationControlPanelViewModel> stationControlPanelViewModelProvider;

    private Provider<StationGuestingViewModel> stationGuestingViewModelProvider;

    private Provider<StationHostsViewModel> stationHostsViewModelProvider;

    private Provider<StationPlayingViewModel> stationPlayingViewModelProvider;

    private Provider<StationReactionViewModel> stationReactionViewModelProvider;

    /**
     * A new StationShowsService is built on every call, so each SubscribeShow gets its own service
     * object. The cast is needed because the parent provider's get() result is not typed as
     * Retrofit. A different binding fails with ClassCastException here, at call time.
     */
    private StationShowsService stationShowsService() {
      return StationModule_StationShowServiceFactory.stationShowService(appComponent.stationModule, (Retrofit) appComponent.talsalorRetrofitProvider.get());
    }

    private SubscribeShow subscribeShow() {
      // GetDiscovery comes from the parent component and the show service from this one. Both are
      // fetched each time subscribeShow() runs.
      return new SubscribeShow(stationShowsService(), (GetDiscovery) appComponent.getDiscoveryProvider.get());
    }

    private ObserveUserFollow observeUserFollow() {
      return new ObserveUserFollow((FollowStore) appComponent.followStoreProvider.get());
    }

    /**
     * Each call returns a new factory, but all of them wrap the same provider field. What the
     * factory yields depends on that provider, not on the factory instance.
     */
    private ViewModelFactory<LeaderboardViewModel> viewModelFactoryOfLeaderboardViewModel() {
      return new ViewModelFactory<>(leaderboardViewModelProvider);
    }

    /**
     * GetProfile, FollowUser and ObserveUserFollow all read FollowStore through the same parent
     * provider and cast its result the same way.
     */
    private GetProfile getProfile() {
      return new GetProfile(provideProfileServiceProvider.get(), (FollowStore) appComponent.followStoreProvider.get());
    }

    private ViewModelFactory<MentionSuggestionsViewModel> viewModelFactoryOfMentionSuggestionsViewModel(
        ) {
      return new ViewModelFactory<>(mentionSuggestionsViewModelProvider);
    }

    private ViewModelFactory<NotificationsViewModel> viewModelFactoryOfNotificationsViewModel() {
      return new ViewModelFactory<>(notificationsViewModelProvider);
    }

    private ViewModelFactory<PlayBarViewModel> viewModelFactoryOfPlayBarViewModel() {
      return new ViewModelFactory<>(playBarViewModelProvider);
    }

    private ViewModelFactory<ProfileViewModel> viewModelFactoryOfProfileViewModel() {
      return new ViewModelFactory<>(profileViewModelProvider);
    }

    private ViewModelFactory<AvatarPhotoViewModel> viewModelFactoryOfAvatarPhotoViewModel() {
      return new ViewModelFactory<>(avatarPhotoViewModelProvider);
    }

    private ViewModelFactory<ReportUserViewModel> viewModelFactoryOfReportUserViewModel() {
      return new ViewModelFactory<>(reportUserViewModelProvider);
    }

    private ViewModelFactory<RequestDialogViewModel> viewModelFactoryOfRequestDialogViewModel() {
      return new ViewModelFactory<>(requestDialogViewModelProvider);
    }

    private ViewModelFactory<ScheduledStationSelectViewModel> viewModelFactoryOfScheduledStationSelectViewModel(
        ) {
      return new ViewModelFactory<>(scheduledStationSelectViewModelProvider);
    }

    private ViewModelFactory<SearchStationsViewModel> viewModelFactoryOfSearchStationsViewModel() {
      return new ViewModelFactory<>(searchStationsViewModelProvider);
    }

    private ViewModelFactory<SearchStationsSeeAllViewModel> viewModelFactoryOfSearchStationsSeeAllViewModel(
        ) {
      return new ViewModelFactory<>(searchStationsSeeAllViewModelProvider);
    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel() {
      return new ViewModelFactory<>(settingsViewModelProvider);
    }

    /**
     * Like stationShowsService(), this builds a new RotationService on each call from the shared
     * Retrofit provider.
     */
    private RotationService rotationService() {
      return RotationModule_RotationServiceFactory.rotationService(appComponent.rotationModule, (Retrofit) appComponent.talsalorRetrofitProvider.get());
    }

    private LikeTrack likeTrack() {
      return new LikeTrack(rotationService(), (RotationStore) appComponent.rotationStoreProvider.get());
    }

    /**
     * This view model is built directly instead of through a provider. Every call creates a new
     * instance with a fresh LikeTrack and RotationService.
     */
    private TrackLikeViewModel trackLikeViewModel() {
      return new TrackLikeViewModel(likeTrack(), (TrackInfoCache) appComponent.trackInfoCacheProvider.get());
    }

    private ViewModelFactory<StationCommentsViewModel> viewModelFactoryOfStationCommentsViewModel(
        ) {
      return new ViewModelFactory<>(stationCommentsViewModelProvider);
    }

    private ViewModelFactory<StationControlPanelViewModel> viewModelFactoryOfStationControlPanelViewModel(
        ) {
      return new ViewModelFactory<>(stationControlPanelViewModelProvider);
    }

    private ViewModelFactory<StationGuestingViewModel> viewModelFactoryOfStationGuestingViewModel(
        ) {
      return new ViewModelFactory<>(stationGuestingViewModelProvider);
    }

    private ViewModelFactory<StationHostsViewModel> viewModelFactoryOfStationHostsViewModel() {
      return new ViewModelFactory<>(stationHostsViewModelProvider);
    }

    private ViewModelFactory<StationPlayingViewModel> viewModelFactoryOfStationPlayingViewModel() {
      return new ViewModelFactory<>(stationPlayingViewModelProvider);
    }

    private ViewModelFactory<StationReactionViewModel> viewModelFactoryOfStationReactionViewModel() {
      return new ViewModelFactory<>(stationReactionViewModelProvider);
    }

    private FollowUser followUser() {
      return new FollowUser(provideProfileServiceProvider.get(), (FollowStore) appComponent.followStoreProvider.get());
    }

    /**
     * Built directly like TrackLikeViewModel, so each call yields a new instance. Its follow
     * observer and follow action are constructed separately, but both read the FollowStore through
     * the same parent provider.
     */
    private UserFollowViewModel userFollowViewModel() {
      return new UserFollowViewModel(observeUserFollow(), followUser());
    }
  }
}

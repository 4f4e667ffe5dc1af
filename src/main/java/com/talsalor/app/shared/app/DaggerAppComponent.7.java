package com.talsalor.app.shared.app;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleViewModel;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleViewModel_Factory;
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel;
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel_Factory;
import com.talsalor.app.auth.ui.connect.ConnectServiceViewModel;
import com.talsalor.app.auth.ui.connect.ConnectServiceViewModel_Factory;
import com.talsalor.app.auth.ui.login.LoginViewModel;
import com.talsalor.app.auth.ui.login.LoginViewModel_Factory;
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel_Factory;
import com.talsalor.app.auth.usecase.CheckEmailAvailability;
import com.talsalor.app.auth.usecase.CheckEmailAvailability_Factory;
import com.talsalor.app.auth.usecase.LogIn;
import com.talsalor.app.auth.usecase.LogIn_Factory;
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode_Factory;
import com.talsalor.app.auth.usecase.SendResetInstructions_Factory;
import com.talsalor.app.auth.usecase.SignUp_Factory;
import com.talsalor.app.auth.usecase.VerifyCode_Factory;
import com.talsalor.app.directMessages.DirectMessagesModule_ProvideDirectMessagesServiceFactory;
import com.talsalor.app.directMessages.ui.DirectMessageConversationViewModel;
import com.talsalor.app.directMessages.ui.DirectMessageConversationViewModel_Factory;
import com.talsalor.app.directMessages.ui.DirectMessagesListViewModel;
import com.talsalor.app.directMessages.ui.DirectMessagesListViewModel_Factory;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesViewModel_Factory;
import com.talsalor.app.directMessages.usecase.CreateChatroom;
import com.talsalor.app.directMessages.usecase.CreateChatroom_Factory;
import com.talsalor.app.directMessages.usecase.GetChatrooms;
import com.talsalor.app.directMessages.usecase.GetChatrooms_Factory;
import com.talsalor.app.directMessages.usecase.GetDirectMessages;
import com.talsalor.app.directMessages.usecase.GetDirectMessages_Factory;
import com.talsalor.app.directMessages.usecase.PostDirectMessage_Factory;
import com.talsalor.app.directMessages.usecase.SearchAccounts_Factory;
import com.talsalor.app.discovery.ui.DiscoveryViewModel;
import com.talsalor.app.discovery.ui.DiscoveryViewModel_Factory;
import com.talsalor.app.discovery.usecase.MarkInboxViewed;
import com.talsalor.app.discovery.usecase.MarkInboxViewed_Factory;
import com.talsalor.app.follows.ui.FollowersViewModel;
import com.talsalor.app.follows.ui.FollowersViewModel_Factory;
import com.talsalor.app.follows.ui.FollowingViewModel;
import com.talsalor.app.follows.ui.FollowingViewModel_Factory;
import com.talsalor.app.follows.usecase.GetFilteredFollows;
import com.talsalor.app.follows.usecase.GetFilteredFollows_Factory;
import com.talsalor.app.follows.usecase.GetFollows;
import com.talsalor.app.follows.usecase.GetFollows_Factory;
import com.talsalor.app.launch.LaunchViewModel;
import com.talsalor.app.launch.LaunchViewModel_Factory;
import com.talsalor.app.leaderboard.ui.LeaderboardViewModel;
import com.talsalor.app.leaderboard.ui.LeaderboardViewModel_Factory;
import com.talsalor.app.leaderboard.usecase.GetLeaderboard;
import com.talsalor.app.leaderboard.usecase.GetLeaderboard_Factory;
import com.talsalor.app.main.ui.MainViewModel;
import com.talsalor.app.main.ui.MainViewModel_Factory;
import com.talsalor.app.main.ui.playbar.PlayBarViewModel_Factory;
import com.talsalor.app.notifications.NotificationsModule_ProvideNotificationsServiceFactory;
import com.talsalor.app.notifications.ui.NotificationsViewModel;
import com.talsalor.app.notifications.ui.NotificationsViewModel_Factory;
import com.talsalor.app.notifications.usecase.GetAllNotifications;
import com.talsalor.app.notifications.usecase.GetAllNotifications_Factory;
import com.talsalor.app.notifications.usecase.GetMentionNotifications;
import com.talsalor.app.notifications.usecase.GetMentionNotifications_Factory;
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead;
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead_Factory;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyClientId;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyClientId_Factory;
import com.talsalor.app.profile.FileManager;
import com.talsalor.app.profile.FileManager_Factory;
import com.talsalor.app.profile.ProfileModule_ProvideFollowsServiceFactory;
import com.talsalor.app.profile.ProfileModule_ProvideProfileServiceFactory;
import com.talsalor.app.profile.service.ProfileService;
import com.talsalor.app.profile.ui.AvatarPhotoViewModel;
import com.talsalor.app.profile.ui.AvatarPhotoViewModel_Factory;
import com.talsalor.app.profile.ui.ProfileViewModel_Factory;
import com.talsalor.app.profile.usecase.ApiUpdateAvatarImage;
import com.talsalor.app.profile.usecase.ApiUpdateAvatarImage_Factory;
import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.FollowUser_Factory;
import com.talsalor.app.profile.usecase.GetProfile;
import com.talsalor.app.profile.usecase.GetProfile_Factory;
import com.talsalor.app.profile.usecase.GetUserRecordedShows;
import com.talsalor.app.profile.usecase.GetUserRecordedShows_Factory;
import com.talsalor.app.profile.usecase.ObserveUserFollow;
import com.talsalor.app.profile.usecase.ObserveUserFollow_Factory;
import com.talsalor.app.pushnotifications.ui.PushNotificationsViewModel_Factory;
import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings;
import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings_Factory;
import com.talsalor.app.request.ui.RequestActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.AlbumDetailActivityViewModel;
import com.talsalor.app.request.ui.details.AlbumDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.ArtistDetailActivityViewModel;
import com.talsalor.app.request.ui.details.ArtistDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.PlaylistDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogViewModel;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogViewModel_Factory;
import com.talsalor.app.request.ui.list.ListAlbumsActivityViewModel;
import com.talsalor.app.request.ui.list.ListAlbumsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListArtistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListArtistsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListPlaylistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListPlaylistsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListTracksActivityViewModel;
import com.talsalor.app.request.ui.list.ListTracksActivityViewModel_Factory;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivityViewModel_Factory;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivityViewModel_Factory;
import com.talsalor.app.request.ui.talsalor.NewAndTrendingActivityViewModel;
import com.talsalor.app.request.ui.talsalor.NewAndTrendingActivityViewModel_Factory;
import com.talsalor.app.request.ui.talsalor.PopularActivityViewModel_Factory;
import com.talsalor.app.request.usecase.BrowseSpotify;
import com.talsalor.app.request.usecase.BrowseSpotify_Factory;
import com.talsalor.app.request.usecase.NewAndTrendingOnTalsaLor;
import com.talsalor.app.request.usecase.NewAndTrendingOnTalsaLor_Factory;
import com.talsalor.app.request.usecase.PaginatedAlbums;
import com.talsalor.app.request.usecase.PaginatedAlbums_Factory;
import com.talsalor.app.request.usecase.PaginatedArtistTopAlbums;
import com.talsalor.app.request.usecase.PaginatedArtistTopAlbums_Factory;
import com.talsalor.app.request.usecase.PaginatedArtists_Factory;
import com.talsalor.app.request.usecase.PaginatedFeaturedPlaylists_Factory;
import com.talsalor.app.request.usecase.PaginatedNewAlbumReleases_Factory;
import com.talsalor.app.request.usecase.PaginatedPlaylistTracks_Factory;
import com.talsalor.app.request.usecase.PaginatedPlaylist_Factory;
import com.talsalor.app.request.usecase.PaginatedTracks_Factory;
import com.talsalor.app.request.usecase.PaginatedUserPlaylists_Factory;
import com.talsalor.app.request.usecase.PaginatedUserTracks_Factory;
import com.talsalor.app.request.usecase.PopularOnTalsalor_Factory;
import com.talsalor.app.request.usecase.SearchSpotify_Factory;
import com.talsalor.app.request.usecase.SearchTopAndSuggestions_Factory;
import com.talsalor.app.settings.SettingsModule_ProvidesPushNotificationsServiceFactory;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.usecase.IsOwnAccount;
import com.talsalor.app.shared.usecase.IsOwnAccount_Factory;
import com.talsalor.app.show.ui.ShowViewModel_Factory;
import com.talsalor.app.show.usecase.GetShow;
import com.talsalor.app.show.usecase.GetShowGuests;
import com.talsalor.app.show.usecase.GetShowGuests_Factory;
import com.talsalor.app.show.usecase.GetShow_Factory;
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState;
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState_Factory;
import com.talsalor.app.show.usecase.SwitchToShow_Factory;
import com.talsalor.app.station.StationModule_BroadcastServiceFactory;
import com.talsalor.app.station.StationModule_ChatServiceFactory;
import com.talsalor.app.station.StationModule_ListenersServiceFactory;
import com.talsalor.app.station.StationModule_StationServiceFactory;
import com.talsalor.app.station.active.service.StationService;
import com.talsalor.app.station.active.ui.ActiveStationViewModel;
import com.talsalor.app.station.active.ui.ActiveStationViewModel_Factory;
import com.talsalor.app.station.active.usecase.ObserveEmoji;
import com.talsalor.app.station.active.usecase.ObserveEmoji_Factory;
import com.talsalor.app.station.active.usecase.SwitchToStation;
import com.talsalor.app.station.active.usecase.SwitchToStation_Factory;
import com.talsalor.app.station.chat.service.ChatService;
import com.talsalor.app.station.chat.ui.MentionSuggestionsViewModel;
import com.talsalor.app.station.chat.ui.MentionSuggestionsViewModel_Factory;
import com.talsalor.app.station.chat.usecase.GetMentionSuggestions;
import com.talsalor.app.station.chat.usecase.GetMentionSuggestions_Factory;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions_Factory;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogViewViewModel;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogViewViewModel_Factory;
import com.talsalor.app.station.guesting.usecase.StopGuesting_Factory;
import com.talsalor.app.station.listeners.service.ListenersService;
import com.talsalor.app.station.listeners.ui.ListenersViewModel;
import com.talsalor.app.station.listeners.ui.ListenersViewModel_Factory;
import com.talsalor.app.station.listeners.usecase.GetListeners;
import com.talsalor.app.station.listeners.usecase.GetListeners_Factory;
import com.talsalor.app.station.listeners.usecase.SearchListeners_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * App-wide component. The activity-level graph below reaches its shared providers, modules and
 * Retrofit instance through the appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BroadcastService> broadcastServiceProvider;
    private Provider<ChatService> chatServiceProvider;
    private Provider<StationService> stationServiceProvider;
    private Provider<SwitchToStation> switchToStationProvider;
    /**
     * Points at this same instance. The activity wiring names every app-level dependency as
     * appComponent.x, so renaming this field means changing every one of those references.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Activity-level graph built on top of the app component. Providers wrapped in DoubleCheck
     * here hold one instance per ActivityComponentImpl. All others get no caching at this level,
     * so any reuse of their instances depends on the factory or module behind them.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private Provider<ActiveStationViewModel> activeStationViewModelProvider;
        private Provider<AlbumDetailActivityViewModel> albumDetailActivityViewModelProvider;
        private Provider<ApiUpdateAvatarImage> apiUpdateAvatarImageProvider;
        private Provider<ArtistDetailActivityViewModel> artistDetailActivityViewModelProvider;
        private Provider<AvatarPhotoViewModel> avatarPhotoViewModelProvider;
        private Provider<BroadcastService> broadcastServiceProvider;
        private Provider<BrowseSpotify> browseSpotifyProvider;
        private Provider<CancelGoOnAirDialogViewViewModel> cancelGoOnAirDialogViewViewModelProvider;
        private Provider<CancelRequestDialogViewModel> cancelRequestDialogViewModelProvider;
        private Provider<ChatService> chatServiceProvider;
        private Provider<CheckEmailAvailability> checkEmailAvailabilityProvider;
        private Provider<ClaimHandleViewModel> claimHandleViewModelProvider;
        private Provider<ConfirmViewModel> confirmViewModelProvider;
        private Provider<ConnectServiceViewModel> connectServiceViewModelProvider;
        private Provider<CreateChatroom> createChatroomProvider;
        private Provider<DirectMessageConversationViewModel> directMessageConversationViewModelProvider;
        private Provider<DirectMessagesListViewModel> directMessagesListViewModelProvider;
        private Provider<DiscoveryViewModel> discoveryViewModelProvider;
        private Provider<FileManager> fileManagerProvider;
        private Provider<FollowUser> followUserProvider;
        private Provider<FollowersViewModel> followersViewModelProvider;
        private Provider<FollowingViewModel> followingViewModelProvider;
        private Provider<GetAllNotifications> getAllNotificationsProvider;
        private Provider<GetChatrooms> getChatroomsProvider;
        private Provider<GetDirectMessages> getDirectMessagesProvider;
        private Provider<GetFilteredFollows> getFilteredFollowsProvider;
        private Provider<GetFollows> getFollowsProvider;
        private Provider<GetLeaderboard> getLeaderboardProvider;
        private Provider<GetListeners> getListenersProvider;
        private Provider<GetMentionNotifications> getMentionNotificationsProvider;
        private Provider<GetMentionSuggestions> getMentionSuggestionsProvider;
        private Provider<GetProfile> getProfileProvider;
        private Provider<GetPushNotificationsSettings> getPushNotificationsSettingsProvider;
        private Provider<GetShowGuests> getShowGuestsProvider;
        private Provider<GetShow> getShowProvider;
        private Provider<GetSpotifyClientId> getSpotifyClientIdProvider;
        private Provider<GetUserRecordedShows> getUserRecordedShowsProvider;
        private Provider<IsOwnAccount> isOwnAccountProvider;
        private Provider<LaunchViewModel> launchViewModelProvider;
        private Provider<LeaderboardViewModel> leaderboardViewModelProvider;
        private Provider<ListAlbumsActivityViewModel> listAlbumsActivityViewModelProvider;
        private Provider<ListArtistsActivityViewModel> listArtistsActivityViewModelProvider;
        private Provider<ListPlaylistsActivityViewModel> listPlaylistsActivityViewModelProvider;
        private Provider<ListTracksActivityViewModel> listTracksActivityViewModelProvider;
        private Provider<ListenersService> listenersServiceProvider;
        private Provider<ListenersViewModel> listenersViewModelProvider;
        private Provider<LogIn> logInProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<MainViewModel> mainViewModelProvider;
        private Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider;
        private Provider<MarkInboxViewed> markInboxViewedProvider;
        private Provider<MentionSuggestionsViewModel> mentionSuggestionsViewModelProvider;
        private Provider<NewAndTrendingActivityViewModel> newAndTrendingActivityViewModelProvider;
        private Provider<NewAndTrendingOnTalsaLor> newAndTrendingOnTalsaLorProvider;
        private Provider<NotificationsViewModel> notificationsViewModelProvider;
        private Provider<ObserveEmoji> observeEmojiProvider;
        private Provider<ObserveShowBroadcastersState> observeShowBroadcastersStateProvider;
        private Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationsCountProvider;
        private Provider<ObserveUserFollow> observeUserFollowProvider;
        private Provider<PaginatedAlbums> paginatedAlbumsProvider;
        private Provider<PaginatedArtistTopAlbums> paginatedArtistTopAlbumsProvider;
        private Provider<ProfileService> provideProfileServiceProvider;

        /**
         * Wires providers only; no use case or view model is constructed until get() is called.
         * Each create call receives the field's value at that moment, so a provider must be
         * assigned above every line that passes it on. Moving a line above its dependency would
         * hand null to that factory.
         */
        private void initialize() {
            // Must stay above SwitchToStation, which captures it on the next line.
            stationServiceProvider = StationModule_StationServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            switchToStationProvider = SwitchToStation_Factory.create(stationServiceProvider, appComponent.talsalorPlayerProvider, appComponent.stationPlayerProvider, appComponent.stationBuilderProvider);
            // Not cached. The one ObserveEmoji built below keeps whichever IsOwnAccount it
            // received on its first get(), so later get() calls here do not reach that
            // ObserveEmoji.
            isOwnAccountProvider = IsOwnAccount_Factory.create(appComponent.observeAuthProvider);
            // DoubleCheck builds on the first get() and returns the same object afterwards,
            // including under concurrent calls. Every ActiveStationViewModel from this component
            // therefore shares one ObserveEmoji.
            observeEmojiProvider = DoubleCheck.provider(ObserveEmoji_Factory.create(appComponent.emojiProvider, isOwnAccountProvider));
            // Needed by StopGuesting on the next line, which in turn must precede
            // ActiveStationViewModel.
            broadcastServiceProvider = StationModule_BroadcastServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            stopGuestingProvider = StopGuesting_Factory.create(broadcastServiceProvider, appComponent.broadcastPlayerProvider);
            // Relies on switchToStation, observeEmoji and stopGuesting already being assigned
            // above. The eleven arguments are positional, so their order must match the factory's
            // create signature.
            activeStationViewModelProvider = ActiveStationViewModel_Factory.create(appComponent.stationPlayerProvider, switchToStationProvider, appComponent.stationPageStoreProvider, appComponent.getListenersCountProvider, appComponent.broadcastStateProvider, appComponent.ownBroadcasterProvider, observeEmojiProvider, appComponent.queuePlayerProvider, appComponent.sendEmojiProvider, stopGuestingProvider, appComponent.isOwnUserProvider);
            // This one Provider object is handed to the album, artist, album list, artist list,
            // track list and request view models. Sharing the Provider does not share a
            // SearchSpotify instance, because it is not wrapped in DoubleCheck.
            searchSpotifyProvider = SearchSpotify_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            albumDetailActivityViewModelProvider = AlbumDetailActivityViewModel_Factory.create(searchSpotifyProvider, appComponent.recentSearchesStoreProvider);
            artistDetailActivityViewModelProvider = ArtistDetailActivityViewModel_Factory.create(searchSpotifyProvider, appComponent.recentSearchesStoreProvider);
            // Feeds both SignUp just below and LoginViewModel further down, so it must stay above
            // both.
            logInProvider = LogIn_Factory.create(appComponent.authServiceProvider, appComponent.userServiceProvider, appComponent.updateAuthProvider, appComponent.updateUserProvider, appComponent.errorReportingProvider, appComponent.storeDeviceInfoProvider);
            signUpProvider = SignUp_Factory.create(appComponent.authServiceProvider, logInProvider);
            claimHandleViewModelProvider = ClaimHandleViewModel_Factory.create(signUpProvider);
            // Shared by ConfirmViewModel and LoginViewModel, so it must precede both.
            sendPhoneConfirmationCodeProvider = SendPhoneConfirmationCode_Factory.create(appComponent.authServiceProvider);
            verifyCodeProvider = VerifyCode_Factory.create(appComponent.authServiceProvider);
            confirmViewModelProvider = ConfirmViewModel_Factory.create(sendPhoneConfirmationCodeProvider, verifyCodeProvider);
            getSpotifyClientIdProvider = GetSpotifyClientId_Factory.create(appComponent.spotifyTokenServiceProvider);
            connectServiceViewModelProvider = ConnectServiceViewModel_Factory.create(appComponent.didCompleteOnboardingProvider, appComponent.musicPlayerDelegateProvider, getSpotifyClientIdProvider);
            // Cached, so GetFollows and GetFilteredFollows, and through them both the followers
            // and following view models, use one follows service per component. The module comes
            // from this component's own profileModule, while the Retrofit instance comes from the
            // app component.
            provideFollowsServiceProvider = DoubleCheck.provider(ProfileModule_ProvideFollowsServiceFactory.create(profileModule, appComponent.talsalorRetrofitProvider));
            getFollowsProvider = GetFollows_Factory.create(provideFollowsServiceProvider);
            getFilteredFollowsProvider = GetFilteredFollows_Factory.create(provideFollowsServiceProvider);
            // Followers and following view models are built from the same two use-case providers.
            followersViewModelProvider = FollowersViewModel_Factory.create(getFollowsProvider, getFilteredFollowsProvider);
            followingViewModelProvider = FollowingViewModel_Factory.create(getFollowsProvider, getFilteredFollowsProvider);
            launchViewModelProvider = LaunchViewModel_Factory.create(appComponent.observeAuthProvider, appComponent.observeUserProvider, appComponent.didCompleteOnboardingProvider, appComponent.openedAppBeforeProvider, appComponent.errorReportingProvider);
            // Not cached. GetListeners and SearchListeners each obtain their service through this
            // provider when they are built.
            listenersServiceProvider = StationModule_ListenersServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            getListenersProvider = GetListeners_Factory.create(listenersServiceProvider);
            searchListenersProvider = SearchListeners_Factory.create(listenersServiceProvider);
            listenersViewModelProvider = ListenersViewModel_Factory.create(getListenersProvider, appComponent.getListenersCountProvider, searchListenersProvider);
            paginatedAlbumsProvider = PaginatedAlbums_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            paginatedArtistTopAlbumsProvider = PaginatedArtistTopAlbums_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            // The same new-releases store provider also feeds the Spotify browse view model
            // further down.
            paginatedNewAlbumReleasesProvider = PaginatedNewAlbumReleases_Factory.create(appComponent.provideSpotifySearchServiceProvider, appComponent.spotifyNewAlbumReleasesStoreProvider);
            listAlbumsActivityViewModelProvider = ListAlbumsActivityViewModel_Factory.create(searchSpotifyProvider, paginatedAlbumsProvider, paginatedArtistTopAlbumsProvider, paginatedNewAlbumReleasesProvider);
            paginatedArtistsProvider = PaginatedArtists_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            listArtistsActivityViewModelProvider = ListArtistsActivityViewModel_Factory.create(searchSpotifyProvider, paginatedArtistsProvider);
            paginatedPlaylistProvider = PaginatedPlaylist_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            paginatedFeaturedPlaylistsProvider = PaginatedFeaturedPlaylists_Factory.create(appComponent.provideSpotifySearchServiceProvider, appComponent.spotifyFeaturedPlaylistsStoreProvider);
            listPlaylistsActivityViewModelProvider = ListPlaylistsActivityViewModel_Factory.create(paginatedPlaylistProvider, paginatedFeaturedPlaylistsProvider);
            paginatedTracksProvider = PaginatedTracks_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            paginatedUserTracksProvider = PaginatedUserTracks_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            // The week and all-time store providers passed here are the same ones given to
            // PopularOnTalsalor and PopularActivityViewModel below.
            listTracksActivityViewModelProvider = ListTracksActivityViewModel_Factory.create(searchSpotifyProvider, paginatedTracksProvider, paginatedUserTracksProvider, appComponent.mostPopularWeekStoreProvider, appComponent.mostPopularAllTimeStoreProvider);
            checkEmailAvailabilityProvider = CheckEmailAvailability_Factory.create(appComponent.authServiceProvider);
            // Reuses logIn and sendPhoneConfirmationCode assigned earlier, so those lines must
            // stay above this one.
            loginViewModelProvider = LoginViewModel_Factory.create(logInProvider, checkEmailAvailabilityProvider, sendPhoneConfirmationCodeProvider);
            mainViewModelProvider = MainViewModel_Factory.create(appComponent.observeUserProvider, appComponent.deepLinkRouterProvider, appComponent.subscribeToCurrentUserProvider, appComponent.branchioDeeplinkManagerProvider);
            newAndTrendingOnTalsaLorProvider = NewAndTrendingOnTalsaLor_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider);
            newAndTrendingActivityViewModelProvider = NewAndTrendingActivityViewModel_Factory.create(newAndTrendingOnTalsaLorProvider);
            paginatedPlaylistTracksProvider = PaginatedPlaylistTracks_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            playlistDetailActivityViewModelProvider = PlaylistDetailActivityViewModel_Factory.create(paginatedPlaylistTracksProvider, appComponent.recentSearchesStoreProvider);
            popularOnTalsalorProvider = PopularOnTalsalor_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider, appComponent.mostPopularWeekStoreProvider, appComponent.mostPopularAllTimeStoreProvider);
            popularActivityViewModelProvider = PopularActivityViewModel_Factory.create(popularOnTalsalorProvider, appComponent.mostPopularWeekStoreProvider, appComponent.mostPopularAllTimeStoreProvider);
            // Built from this component's settingsModule. It must precede the push-settings use
            // case and view model that follow.
            providesPushNotificationsServiceProvider = SettingsModule_ProvidesPushNotificationsServiceFactory.create(settingsModule, appComponent.talsalorRetrofitProvider);
            getPushNotificationsSettingsProvider = GetPushNotificationsSettings_Factory.create(providesPushNotificationsServiceProvider);
            pushNotificationsViewModelProvider = PushNotificationsViewModel_Factory.create(getPushNotificationsSettingsProvider);
            sendResetInstructionsProvider = SendResetInstructions_Factory.create(appComponent.authServiceProvider, appComponent.phoneCountryCodeProvider);
            recoverPasswordViewModelProvider = RecoverPasswordViewModel_Factory.create(sendResetInstructionsProvider);
            searchTopAndSuggestionsProvider = SearchTopAndSuggestions_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider);
            requestActivityViewModelProvider = RequestActivityViewModel_Factory.create(searchSpotifyProvider, searchTopAndSuggestionsProvider, appComponent.recentSearchesStoreProvider);
            getShowProvider = GetShow_Factory.create(appComponent.showServiceProvider);
            getShowGuestsProvider = GetShowGuests_Factory.create(appComponent.showServiceProvider);
            observeShowBroadcastersStateProvider = ObserveShowBroadcastersState_Factory.create(appComponent.showPlayerProvider);
            // Takes the GetShow provider assigned a few lines above. Both it and ShowViewModel
            // must stay below that assignment.
            switchToShowProvider = SwitchToShow_Factory.create(getShowProvider, appComponent.showStoreProvider, appComponent.talsalorPlayerProvider);
            // Uses the show player twice: directly, and indirectly through the broadcasters-state
            // provider built from it.
            showViewModelProvider = ShowViewModel_Factory.create(appComponent.showPlayerProvider, appComponent.getTrackInfoProvider, getShowGuestsProvider, appComponent.radioModeStoreProvider, observeShowBroadcastersStateProvider, switchToShowProvider, appComponent.isPlayingProvider);
            browseSpotifyProvider = BrowseSpotify_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            spotifyBrowseActivityViewModelProvider = SpotifyBrowseActivityViewModel_Factory.create(browseSpotifyProvider, appComponent.spotifyNewAlbumReleasesStoreProvider, appComponent.spotifyFeaturedPlaylistsStoreProvider);
            paginatedUserPlaylistsProvider = PaginatedUserPlaylists_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            spotifyLibraryActivityViewModelProvider = SpotifyLibraryActivityViewModel_Factory.create(paginatedUserPlaylistsProvider);
            cancelRequestDialogViewModelProvider = CancelRequestDialogViewModel_Factory.create(appComponent.requestTrackProvider, appComponent.stationPlayerProvider);
            cancelGoOnAirDialogViewViewModelProvider = CancelGoOnAirDialogViewViewModel_Factory.create(appComponent.requestToGuestProvider);
            // Cached with no dependencies, so every MentionSuggestionsViewModel built from this
            // component receives the same TriggerCommentActions instance.
            triggerCommentActionsProvider = DoubleCheck.provider(TriggerCommentActions_Factory.create());
            // Not cached. It feeds GetDirectMessages, PostDirectMessage, CreateChatroom,
            // GetChatrooms and MarkInboxViewed, each of which obtains its service through this
            // provider.
            provideDirectMessagesServiceProvider = DirectMessagesModule_ProvideDirectMessagesServiceFactory.create(directMessagesModule, appComponent.talsalorRetrofitProvider);
            getDirectMessagesProvider = GetDirectMessages_Factory.create(provideDirectMessagesServiceProvider);
            postDirectMessageProvider = PostDirectMessage_Factory.create(provideDirectMessagesServiceProvider, appComponent.observeUserProvider);
            createChatroomProvider = CreateChatroom_Factory.create(provideDirectMessagesServiceProvider);
            // Requires the three direct-message use cases just above to be assigned first.
            directMessageConversationViewModelProvider = DirectMessageConversationViewModel_Factory.create(getDirectMessagesProvider, postDirectMessageProvider, createChatroomProvider);
            searchAccountsProvider = SearchAccounts_Factory.create(appComponent.provideDiscoveryServiceProvider, appComponent.isOwnUserProvider);
            searchDirectMessagesViewModelProvider = SearchDirectMessagesViewModel_Factory.create(searchAccountsProvider);
            getChatroomsProvider = GetChatrooms_Factory.create(provideDirectMessagesServiceProvider);
            directMessagesListViewModelProvider = DirectMessagesListViewModel_Factory.create(getChatroomsProvider);
            markInboxViewedProvider = MarkInboxViewed_Factory.create(provideDirectMessagesServiceProvider);
            // Used by both DiscoveryViewModel and NotificationsViewModel, so it must stay above
            // the discovery view model.
            observeUnreadNotificationsCountProvider = ObserveUnreadNotificationsCount_Factory.create(appComponent.unreadCountStoreProvider);
            discoveryViewModelProvider = DiscoveryViewModel_Factory.create(appComponent.getDiscoveryProvider, markInboxViewedProvider, observeUnreadNotificationsCountProvider);
            getLeaderboardProvider = GetLeaderboard_Factory.create(appComponent.leaderboardServiceProvider);
            leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(getLeaderboardProvider);
            // Cached, so FollowUser, GetProfile, GetUserRecordedShows and ApiUpdateAvatarImage
            // share one profile service per component. It must stay above all four.
            provideProfileServiceProvider = DoubleCheck.provider(ProfileModule_ProvideProfileServiceFactory.create(profileModule, appComponent.talsalorRetrofitProvider));
            // Separate from any chat service held by the app component. It is created here from
            // stationModule and the shared Retrofit instance, without caching.
            chatServiceProvider = StationModule_ChatServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            getMentionSuggestionsProvider = GetMentionSuggestions_Factory.create(chatServiceProvider);
            mentionSuggestionsViewModelProvider = MentionSuggestionsViewModel_Factory.create(getMentionSuggestionsProvider, triggerCommentActionsProvider);
            // Both notification fetch use cases below also take setUnreadNotificationsCount.
            // Reading either list can therefore update the unread count that the discovery and
            // notifications view models observe.
            provideNotificationsServiceProvider = NotificationsModule_ProvideNotificationsServiceFactory.create(notificationsModule, appComponent.talsalorRetrofitProvider);
            getAllNotificationsProvider = GetAllNotifications_Factory.create(provideNotificationsServiceProvider, appComponent.setUnreadNotificationsCountProvider);
            getMentionNotificationsProvider = GetMentionNotifications_Factory.create(provideNotificationsServiceProvider, appComponent.setUnreadNotificationsCountProvider);
            markAllNotificationsAsReadProvider = MarkAllNotificationsAsRead_Factory.create(provideNotificationsServiceProvider);
            notificationsViewModelProvider = NotificationsViewModel_Factory.create(getAllNotificationsProvider, getMentionNotificationsProvider, observeUnreadNotificationsCountProvider, markAllNotificationsAsReadProvider);
            playBarViewModelProvider = PlayBarViewModel_Factory.create(appComponent.talsalorPlayerProvider);
            // FollowUser, ObserveUserFollow and GetProfile all take the same follow store provider
            // from the app component.
            followUserProvider = FollowUser_Factory.create(provideProfileServiceProvider, appComponent.followStoreProvider);
            observeUserFollowProvider = ObserveUserFollow_Factory.create(appComponent.followStoreProvider);
            getProfileProvider = GetProfile_Factory.create(provideProfileServiceProvider, appComponent.followStoreProvider);
            getUserRecordedShowsProvider = GetUserRecordedShows_Factory.create(provideProfileServiceProvider);
            profileViewModelProvider = ProfileViewModel_Factory.create(followUserProvider, observeUserFollowProvider, getProfileProvider, getUserRecordedShowsProvider, appComponent.observeUserProvider);
            // Built from the app context provider. It feeds only the avatar view model in this
            // graph.
            fileManagerProvider = FileManager_Factory.create(appComponent.contextProvider);
            apiUpdateAvatarImageProvider = ApiUpdateAvatarImage_Factory.create(provideProfileServiceProvider);
            // Last in the chain. It depends on the file manager and avatar-upload providers
            // assigned just above it.
            avatarPhotoViewModelProvider = AvatarPhotoViewModel_Factory.create(fileManagerProvider, apiUpdateAvatarImageProvider, appComponent.updateUserProvider);
        }
    }
}

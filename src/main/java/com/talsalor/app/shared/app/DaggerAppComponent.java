/*
 * Builds the app's object graph. The Builder gathers sixteen modules and supplies a default for
 * every one except AppModule. The constructor then runs initialize and after it initialize2, which
 * assign each Provider field only after the providers it reads. Network calls use three Retrofit
 * instances over three OkHttp clients: a main client with the auth and unauthorized-response
 * interceptors, an auth client without them, and a Spotify client. ActivityComponentImpl reads
 * these providers, adds its own for screen use cases and view models, and injects them into
 * activities and views.
 */
package com.talsalor.app.shared.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionState;
import com.talsalor.app.accounts.SubscribeToCurrentUser;
import com.talsalor.app.accounts.SubscribeToCurrentUser_Factory;
import com.talsalor.app.analytics.AnalyticsModule;
import com.talsalor.app.analytics.AnalyticsModule_AnalyticServicesFactory;
import com.talsalor.app.analytics.services.AnalyticService;
import com.talsalor.app.auth.AuthModule;
import com.talsalor.app.auth.AuthModule_AuthPreferenceFactory;
import com.talsalor.app.auth.AuthModule_AuthServiceFactory;
import com.talsalor.app.auth.AuthModule_UserPreferenceFactory;
import com.talsalor.app.auth.AuthModule_UserServiceFactory;
import com.talsalor.app.auth.AuthPreferenceConverter;
import com.talsalor.app.auth.AuthPreferenceConverter_Factory;
import com.talsalor.app.auth.model.Auth;
import com.talsalor.app.auth.network.AuthInterceptor;
import com.talsalor.app.auth.network.AuthInterceptor_Factory;
import com.talsalor.app.auth.service.AuthService;
import com.talsalor.app.auth.service.UserService;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity_MembersInjector;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleViewModel;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleViewModel_Factory;
import com.talsalor.app.auth.ui.confirm.ConfirmActivity;
import com.talsalor.app.auth.ui.confirm.ConfirmActivity_MembersInjector;
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel;
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel_Factory;
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity;
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity_MembersInjector;
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity;
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity_MembersInjector;
import com.talsalor.app.auth.ui.connect.ConnectServiceViewModel;
import com.talsalor.app.auth.ui.connect.ConnectServiceViewModel_Factory;
import com.talsalor.app.auth.ui.login.LoginActivity;
import com.talsalor.app.auth.ui.login.LoginActivity_MembersInjector;
import com.talsalor.app.auth.ui.login.LoginViewModel;
import com.talsalor.app.auth.ui.login.LoginViewModel_Factory;
import com.talsalor.app.auth.ui.password.SetPasswordActivity;
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity;
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity_MembersInjector;
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel;
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel_Factory;
import com.talsalor.app.auth.ui.welcome.WelcomeActivity;
import com.talsalor.app.auth.ui.welcome.WelcomeActivity_MembersInjector;
import com.talsalor.app.auth.ui.welcome.WelcomeViewModel;
import com.talsalor.app.auth.ui.welcome.WelcomeViewModel_Factory;
import com.talsalor.app.auth.usecase.CheckEmailAvailability;
import com.talsalor.app.auth.usecase.CheckEmailAvailability_Factory;
import com.talsalor.app.auth.usecase.GetRefreshableAuth;
import com.talsalor.app.auth.usecase.GetRefreshableAuth_Factory;
import com.talsalor.app.auth.usecase.LogIn;
import com.talsalor.app.auth.usecase.LogIn_Factory;
import com.talsalor.app.auth.usecase.ObserveAuth;
import com.talsalor.app.auth.usecase.ObserveAuth_Factory;
import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.auth.usecase.ObserveUser_Factory;
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode;
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode_Factory;
import com.talsalor.app.auth.usecase.SendResetInstructions;
import com.talsalor.app.auth.usecase.SendResetInstructions_Factory;
import com.talsalor.app.auth.usecase.SignUp;
import com.talsalor.app.auth.usecase.SignUp_Factory;
import com.talsalor.app.auth.usecase.StoreDeviceInfo;
import com.talsalor.app.auth.usecase.StoreDeviceInfo_Factory;
import com.talsalor.app.auth.usecase.UpdateAuth;
import com.talsalor.app.auth.usecase.UpdateAuth_Factory;
import com.talsalor.app.auth.usecase.UpdateUser;
import com.talsalor.app.auth.usecase.UpdateUser_Factory;
import com.talsalor.app.auth.usecase.VerifyCode;
import com.talsalor.app.auth.usecase.VerifyCode_Factory;
import com.talsalor.app.directMessages.DirectMessagesModule;
import com.talsalor.app.directMessages.DirectMessagesModule_ProvideDirectMessagesServiceFactory;
import com.talsalor.app.directMessages.service.DiscoveryService;
import com.talsalor.app.directMessages.ui.DirectMessageActivity;
import com.talsalor.app.directMessages.ui.DirectMessageConversationView;
import com.talsalor.app.directMessages.ui.DirectMessageConversationViewModel;
import com.talsalor.app.directMessages.ui.DirectMessageConversationViewModel_Factory;
import com.talsalor.app.directMessages.ui.DirectMessageConversationView_MembersInjector;
import com.talsalor.app.directMessages.ui.DirectMessagesActivity;
import com.talsalor.app.directMessages.ui.DirectMessagesListView;
import com.talsalor.app.directMessages.ui.DirectMessagesListViewModel;
import com.talsalor.app.directMessages.ui.DirectMessagesListViewModel_Factory;
import com.talsalor.app.directMessages.ui.DirectMessagesListView_MembersInjector;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesViewModel;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesViewModel_Factory;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView_MembersInjector;
import com.talsalor.app.directMessages.usecase.CreateChatroom;
import com.talsalor.app.directMessages.usecase.CreateChatroom_Factory;
import com.talsalor.app.directMessages.usecase.GetChatrooms;
import com.talsalor.app.directMessages.usecase.GetChatrooms_Factory;
import com.talsalor.app.directMessages.usecase.GetDirectMessages;
import com.talsalor.app.directMessages.usecase.GetDirectMessages_Factory;
import com.talsalor.app.directMessages.usecase.PostDirectMessage;
import com.talsalor.app.directMessages.usecase.PostDirectMessage_Factory;
import com.talsalor.app.directMessages.usecase.SearchAccounts;
import com.talsalor.app.directMessages.usecase.SearchAccounts_Factory;
import com.talsalor.app.discovery.DiscoveryModule;
import com.talsalor.app.discovery.DiscoveryModule_ProvideDiscoveryServiceFactory;
import com.talsalor.app.discovery.DiscoveryModule_ProvidesReelServiceFactory;
import com.talsalor.app.discovery.DiscoveryModule_ProvidesUnreadServiceFactory;
import com.talsalor.app.discovery.service.UnreadService;
import com.talsalor.app.discovery.ui.DiscoveryView;
import com.talsalor.app.discovery.ui.DiscoveryViewModel;
import com.talsalor.app.discovery.ui.DiscoveryViewModel_Factory;
import com.talsalor.app.discovery.ui.DiscoveryView_MembersInjector;
import com.talsalor.app.discovery.ui.HomeScheduledStationView;
import com.talsalor.app.discovery.ui.HomeScheduledStationView_MembersInjector;
import com.talsalor.app.discovery.ui.ScheduledStationSelectView;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel_Factory;
import com.talsalor.app.discovery.ui.ScheduledStationSelectView_MembersInjector;
import com.talsalor.app.discovery.ui.preview.PreviewButtonView;
import com.talsalor.app.discovery.ui.preview.PreviewButtonView_MembersInjector;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer_Factory;
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView;
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView_MembersInjector;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel_Factory;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView_MembersInjector;
import com.talsalor.app.discovery.ui.search.SearchStationsView;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel_Factory;
import com.talsalor.app.discovery.ui.search.SearchStationsView_MembersInjector;
import com.talsalor.app.discovery.usecase.GetDiscovery;
import com.talsalor.app.discovery.usecase.GetDiscovery_Factory;
import com.talsalor.app.discovery.usecase.MarkInboxViewed;
import com.talsalor.app.discovery.usecase.MarkInboxViewed_Factory;
import com.talsalor.app.follows.ui.FollowersActivity;
import com.talsalor.app.follows.ui.FollowersActivity_MembersInjector;
import com.talsalor.app.follows.ui.FollowersViewModel;
import com.talsalor.app.follows.ui.FollowersViewModel_Factory;
import com.talsalor.app.follows.ui.FollowingActivity;
import com.talsalor.app.follows.ui.FollowingActivity_MembersInjector;
import com.talsalor.app.follows.ui.FollowingViewModel;
import com.talsalor.app.follows.ui.FollowingViewModel_Factory;
import com.talsalor.app.follows.usecase.GetFilteredFollows;
import com.talsalor.app.follows.usecase.GetFilteredFollows_Factory;
import com.talsalor.app.follows.usecase.GetFollows;
import com.talsalor.app.follows.usecase.GetFollows_Factory;
import com.talsalor.app.home.service.ReelService;
import com.talsalor.app.launch.LaunchActivity;
import com.talsalor.app.launch.LaunchActivity_MembersInjector;
import com.talsalor.app.launch.LaunchViewModel;
import com.talsalor.app.launch.LaunchViewModel_Factory;
import com.talsalor.app.launch.usecase.OpenedAppBefore;
import com.talsalor.app.launch.usecase.OpenedAppBefore_Factory;
import com.talsalor.app.leaderboard.LeaderboardModule;
import com.talsalor.app.leaderboard.LeaderboardModule_LeaderboardServiceFactory;
import com.talsalor.app.leaderboard.service.LeaderboardService;
import com.talsalor.app.leaderboard.ui.ItemLeaderView;
import com.talsalor.app.leaderboard.ui.ItemLeaderView_MembersInjector;
import com.talsalor.app.leaderboard.ui.LeaderboardView;
import com.talsalor.app.leaderboard.ui.LeaderboardViewModel;
import com.talsalor.app.leaderboard.ui.LeaderboardViewModel_Factory;
import com.talsalor.app.leaderboard.ui.LeaderboardView_MembersInjector;
import com.talsalor.app.leaderboard.ui.OnFireInfoView;
import com.talsalor.app.leaderboard.usecase.GetLeaderboard;
import com.talsalor.app.leaderboard.usecase.GetLeaderboard_Factory;
import com.talsalor.app.main.MainModule;
import com.talsalor.app.main.MainModule_ProvideShareServiceFactory;
import com.talsalor.app.main.service.ShareService;
import com.talsalor.app.main.store.BranchioLinkStore;
import com.talsalor.app.main.store.BranchioLinkStore_Factory;
import com.talsalor.app.main.ui.MainActivity;
import com.talsalor.app.main.ui.MainActivity_MembersInjector;
import com.talsalor.app.main.ui.MainViewModel;
import com.talsalor.app.main.ui.MainViewModel_Factory;
import com.talsalor.app.main.ui.playbar.PlayBarView;
import com.talsalor.app.main.ui.playbar.PlayBarViewModel;
import com.talsalor.app.main.ui.playbar.PlayBarViewModel_Factory;
import com.talsalor.app.main.ui.playbar.PlayBarView_MembersInjector;
import com.talsalor.app.main.usecase.BranchioDeeplinkManager;
import com.talsalor.app.main.usecase.BranchioDeeplinkManager_Factory;
import com.talsalor.app.main.usecase.DeepLinkRouter;
import com.talsalor.app.main.usecase.DeepLinkRouter_Factory;
import com.talsalor.app.notifications.NotificationsModule;
import com.talsalor.app.notifications.NotificationsModule_ProvideNotificationsServiceFactory;
import com.talsalor.app.notifications.UnreadCountStore;
import com.talsalor.app.notifications.UnreadCountStore_Factory;
import com.talsalor.app.notifications.ui.NotificationsView;
import com.talsalor.app.notifications.ui.NotificationsViewModel;
import com.talsalor.app.notifications.ui.NotificationsViewModel_Factory;
import com.talsalor.app.notifications.ui.NotificationsView_MembersInjector;
import com.talsalor.app.notifications.usecase.GetAllNotifications;
import com.talsalor.app.notifications.usecase.GetAllNotifications_Factory;
import com.talsalor.app.notifications.usecase.GetMentionNotifications;
import com.talsalor.app.notifications.usecase.GetMentionNotifications_Factory;
import com.talsalor.app.notifications.usecase.HandleNotificationReceived;
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead;
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead_Factory;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount_Factory;
import com.talsalor.app.notifications.usecase.SetUnreadNotificationsCount;
import com.talsalor.app.notifications.usecase.SetUnreadNotificationsCount_Factory;
import com.talsalor.app.onboarding.OnboardingModule;
import com.talsalor.app.onboarding.OnboardingModule_DidCompleteOnboardingPreferenceFactory;
import com.talsalor.app.onboarding.OnboardingModule_PhoneCountryCodeFactory;
import com.talsalor.app.onboarding.OnboardingModule_ProvideVideosFactory;
import com.talsalor.app.onboarding.model.OnboardingResource;
import com.talsalor.app.onboarding.ui.StartActivity;
import com.talsalor.app.onboarding.ui.StartActivity_MembersInjector;
import com.talsalor.app.onboarding.ui.StartViewModel;
import com.talsalor.app.onboarding.ui.StartViewModel_Factory;
import com.talsalor.app.onboarding.ui.video.VideoFragment;
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding;
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding_Factory;
import com.talsalor.app.player.LogAudioStatus;
import com.talsalor.app.player.LogAudioStatus_Factory;
import com.talsalor.app.player.QueuePlayer;
import com.talsalor.app.player.QueuePlayer_Factory;
import com.talsalor.app.player.StationPlayer;
import com.talsalor.app.player.StationPlayer_Factory;
import com.talsalor.app.player.TalsalorPlayer;
import com.talsalor.app.player.TalsalorPlayer_Factory;
import com.talsalor.app.player.broadcast.BroadcastPlayer;
import com.talsalor.app.player.broadcast.BroadcastPlayer_Factory;
import com.talsalor.app.player.broadcast.BuildPublisherTags;
import com.talsalor.app.player.broadcast.BuildPublisherTags_Factory;
import com.talsalor.app.player.broadcast.FrameSpeechAnalyser;
import com.talsalor.app.player.broadcast.FrameSpeechAnalyser_Factory;
import com.talsalor.app.player.broadcast.phenix.PhenixModule;
import com.talsalor.app.player.broadcast.phenix.PhenixModule_PhenixServiceFactory;
import com.talsalor.app.player.broadcast.phenix.PhenixModule_TokenPreferenceFactory;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore_Factory;
import com.talsalor.app.player.broadcast.phenix.auth.TokenPreferenceConverter;
import com.talsalor.app.player.broadcast.phenix.auth.TokenPreferenceConverter_Factory;
import com.talsalor.app.player.broadcast.phenix.service.PhenixService;
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore;
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix;
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPhenixOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPhenixOptions_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions_Factory;
import com.talsalor.app.player.info.TrackInfoCache;
import com.talsalor.app.player.info.TrackInfoCache_Factory;
import com.talsalor.app.player.provider.MusicPlayerDelegate;
import com.talsalor.app.player.provider.MusicPlayerDelegate_Factory;
import com.talsalor.app.player.provider.spotify.PlayerModule;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyPlayerProviderFactory;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyRedirectUriFactory;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyScopesFactory;
import com.talsalor.app.player.provider.spotify.SpotifyPlayerProvider;
import com.talsalor.app.player.provider.spotify.SpotifyTrackPlayer;
import com.talsalor.app.player.provider.spotify.SpotifyTrackPlayer_Factory;
import com.talsalor.app.player.provider.spotify.network.SpotifyApiInterceptor;
import com.talsalor.app.player.provider.spotify.network.SpotifyApiInterceptor_Factory;
import com.talsalor.app.player.provider.spotify.network.SpotifyAuthenticator;
import com.talsalor.app.player.provider.spotify.network.SpotifyAuthenticator_Factory;
import com.talsalor.app.player.provider.spotify.service.SpotifyApiService;
import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService;
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore;
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore_Factory;
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify;
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify_Factory;
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyClientId;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyClientId_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyUserInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyUserInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization;
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization_Factory;
import com.talsalor.app.player.provider.spotify.usecase.SpotifyPlayerDelegate_Factory;
import com.talsalor.app.player.pusher.ConnectToPusher;
import com.talsalor.app.player.pusher.ConnectToPusher_Factory;
import com.talsalor.app.player.pusher.PusherModule;
import com.talsalor.app.player.pusher.PusherModule_ProvideConnectionStateFactory;
import com.talsalor.app.player.pusher.PusherModule_ProvideErrorRelayFactory;
import com.talsalor.app.player.pusher.PusherModule_ProvidePusherOptionsFactory;
import com.talsalor.app.player.pusher.PusherModule_PusherServiceFactory;
import com.talsalor.app.player.pusher.model.PusherError;
import com.talsalor.app.player.pusher.observable.AccountEvents;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInviteCancelled_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInviteExpired_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInvite_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_TrackRequestAccepted_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_TrackRequestDeleted_Factory;
import com.talsalor.app.player.pusher.observable.BroadcastEvents;
import com.talsalor.app.player.pusher.observable.BroadcastEvents_BroadcastEnd_Factory;
import com.talsalor.app.player.pusher.observable.BroadcastEvents_BroadcastStart_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Added_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_AllowedUnMute_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_BroadcastModeChanged_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Muted_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Removed_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Unmuted_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Unsuspended_Factory;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents_GuestListenerCount_Factory;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents_ListenerCount_Factory;
import com.talsalor.app.player.pusher.observable.ObservePusherErrors;
import com.talsalor.app.player.pusher.observable.ObservePusherErrors_Factory;
import com.talsalor.app.player.pusher.observable.QueueEvents;
import com.talsalor.app.player.pusher.observable.QueueEvents_QueueUpdate_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.player.pusher.observable.StationChatEvents_BatchedChatsPosted_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatPosted_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatRemoved_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatStatusUpdated_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents;
import com.talsalor.app.player.pusher.observable.StationEvents_Emoji_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackBite_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackBites_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackRequestedCleared_Factory;
import com.talsalor.app.player.pusher.service.PusherService;
import com.talsalor.app.player.pusher.store.ChannelStore;
import com.talsalor.app.player.pusher.store.ChannelStore_Account_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Broadcast_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Chats_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_ListenerCount_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Queue_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_StationPrivate_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Station_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_UserPresence_Factory;
import com.talsalor.app.player.pusher.store.PusherStore;
import com.talsalor.app.player.pusher.store.PusherStore_Factory;
import com.talsalor.app.player.pusher.util.CreatePusher;
import com.talsalor.app.player.pusher.util.CreatePusher_Factory;
import com.talsalor.app.player.pusher.util.PusherAuthorizer;
import com.talsalor.app.player.pusher.util.PusherAuthorizer_Factory;
import com.talsalor.app.player.store.RadioModeStore;
import com.talsalor.app.player.store.RadioModeStore_Factory;
import com.talsalor.app.player.ui.BroadcastInviteDialogView;
import com.talsalor.app.player.ui.BroadcastInviteDialogView_MembersInjector;
import com.talsalor.app.player.ui.BroadcastInviteViewModel;
import com.talsalor.app.player.usecase.BroadcastInviteHandler;
import com.talsalor.app.player.usecase.DeclineBroadcastInvite;
import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.player.usecase.IsPlaying_Factory;
import com.talsalor.app.player.usecase.JoinBroadcast;
import com.talsalor.app.player.usecase.JoinBroadcast_Factory;
import com.talsalor.app.player.usecase.StoreCurrentMusicService;
import com.talsalor.app.player.usecase.StoreCurrentMusicService_Factory;
import com.talsalor.app.player.usecase.SubscribeToStation;
import com.talsalor.app.player.usecase.SubscribeToStation_Factory;
import com.talsalor.app.profile.FileManager;
import com.talsalor.app.profile.FileManager_Factory;
import com.talsalor.app.profile.ProfileModule;
import com.talsalor.app.profile.ProfileModule_ProvideFollowsServiceFactory;
import com.talsalor.app.profile.ProfileModule_ProvideProfileServiceFactory;
import com.talsalor.app.profile.model.Profile;
import com.talsalor.app.profile.service.ProfileService;
import com.talsalor.app.profile.store.FollowStore;
import com.talsalor.app.profile.store.FollowStore_Factory;
import com.talsalor.app.profile.ui.AvatarPhotoViewModel;
import com.talsalor.app.profile.ui.AvatarPhotoViewModel_Factory;
import com.talsalor.app.profile.ui.ProfileActivity;
import com.talsalor.app.profile.ui.ProfileView;
import com.talsalor.app.profile.ui.ProfileViewModel;
import com.talsalor.app.profile.ui.ProfileViewModel_Factory;
import com.talsalor.app.profile.ui.ProfileView_MembersInjector;
import com.talsalor.app.profile.ui.UserFollowButton;
import com.talsalor.app.profile.ui.UserFollowButton_MembersInjector;
import com.talsalor.app.profile.ui.UserFollowViewModel;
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
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity;
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity_MembersInjector;
import com.talsalor.app.pushnotifications.ui.PushNotificationsViewModel;
import com.talsalor.app.pushnotifications.ui.PushNotificationsViewModel_Factory;
import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings;
import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings_Factory;
import com.talsalor.app.report.service.ReportService;
import com.talsalor.app.report.ui.ReportUserDialogView;
import com.talsalor.app.report.ui.ReportUserDialogView_MembersInjector;
import com.talsalor.app.report.ui.ReportUserViewModel;
import com.talsalor.app.report.ui.ReportUserViewModel_Factory;
import com.talsalor.app.report.usecase.ReportUser;
import com.talsalor.app.report.usecase.ReportUser_Factory;
import com.talsalor.app.request.RequestModule;
import com.talsalor.app.request.RequestModule_ProvideRequestServiceFactory;
import com.talsalor.app.request.RequestModule_ProvideSpotifySearchServiceFactory;
import com.talsalor.app.request.service.RequestService;
import com.talsalor.app.request.service.SpotifySearchService;
import com.talsalor.app.request.stores.MostPopularAllTimeStore;
import com.talsalor.app.request.stores.MostPopularAllTimeStore_Factory;
import com.talsalor.app.request.stores.MostPopularWeekStore;
import com.talsalor.app.request.stores.MostPopularWeekStore_Factory;
import com.talsalor.app.request.stores.RecentSearchesStore;
import com.talsalor.app.request.stores.RecentSearchesStore_Factory;
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore;
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore_Factory;
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore;
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore_Factory;
import com.talsalor.app.request.stores.TrackRequestStore;
import com.talsalor.app.request.stores.TrackRequestStore_Factory;
import com.talsalor.app.request.ui.RequestActivity;
import com.talsalor.app.request.ui.RequestActivityViewModel;
import com.talsalor.app.request.ui.RequestActivityViewModel_Factory;
import com.talsalor.app.request.ui.RequestActivity_MembersInjector;
import com.talsalor.app.request.ui.details.AlbumDetailActivity;
import com.talsalor.app.request.ui.details.AlbumDetailActivityViewModel;
import com.talsalor.app.request.ui.details.AlbumDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.AlbumDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.details.ArtistDetailActivity;
import com.talsalor.app.request.ui.details.ArtistDetailActivityViewModel;
import com.talsalor.app.request.ui.details.ArtistDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.ArtistDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.details.PlaylistDetailActivity;
import com.talsalor.app.request.ui.details.PlaylistDetailActivityViewModel;
import com.talsalor.app.request.ui.details.PlaylistDetailActivityViewModel_Factory;
import com.talsalor.app.request.ui.details.PlaylistDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogViewModel;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogViewModel_Factory;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView_MembersInjector;
import com.talsalor.app.request.ui.dialogs.RequestDialogView;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel_Factory;
import com.talsalor.app.request.ui.dialogs.RequestDialogView_MembersInjector;
import com.talsalor.app.request.ui.list.ListAlbumsActivity;
import com.talsalor.app.request.ui.list.ListAlbumsActivityViewModel;
import com.talsalor.app.request.ui.list.ListAlbumsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListAlbumsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListArtistsActivity;
import com.talsalor.app.request.ui.list.ListArtistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListArtistsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListArtistsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListPlaylistsActivity;
import com.talsalor.app.request.ui.list.ListPlaylistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListPlaylistsActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListPlaylistsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListTracksActivity;
import com.talsalor.app.request.ui.list.ListTracksActivityViewModel;
import com.talsalor.app.request.ui.list.ListTracksActivityViewModel_Factory;
import com.talsalor.app.request.ui.list.ListTracksActivity_MembersInjector;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivityViewModel;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivityViewModel_Factory;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity_MembersInjector;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivityViewModel;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivityViewModel_Factory;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity_MembersInjector;
import com.talsalor.app.request.ui.talsalor.NewAndTrendingActivityViewModel;
import com.talsalor.app.request.ui.talsalor.NewAndTrendingActivityViewModel_Factory;
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity;
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity_MembersInjector;
import com.talsalor.app.request.ui.talsalor.PopularActivity;
import com.talsalor.app.request.ui.talsalor.PopularActivityViewModel;
import com.talsalor.app.request.ui.talsalor.PopularActivityViewModel_Factory;
import com.talsalor.app.request.ui.talsalor.PopularActivity_MembersInjector;
import com.talsalor.app.request.usecase.BrowseSpotify;
import com.talsalor.app.request.usecase.BrowseSpotify_Factory;
import com.talsalor.app.request.usecase.NewAndTrendingOnTalsaLor;
import com.talsalor.app.request.usecase.NewAndTrendingOnTalsaLor_Factory;
import com.talsalor.app.request.usecase.PaginatedAlbums;
import com.talsalor.app.request.usecase.PaginatedAlbums_Factory;
import com.talsalor.app.request.usecase.PaginatedArtistTopAlbums;
import com.talsalor.app.request.usecase.PaginatedArtistTopAlbums_Factory;
import com.talsalor.app.request.usecase.PaginatedArtists;
import com.talsalor.app.request.usecase.PaginatedArtists_Factory;
import com.talsalor.app.request.usecase.PaginatedFeaturedPlaylists;
import com.talsalor.app.request.usecase.PaginatedFeaturedPlaylists_Factory;
import com.talsalor.app.request.usecase.PaginatedNewAlbumReleases;
import com.talsalor.app.request.usecase.PaginatedNewAlbumReleases_Factory;
import com.talsalor.app.request.usecase.PaginatedPlaylist;
import com.talsalor.app.request.usecase.PaginatedPlaylistTracks;
import com.talsalor.app.request.usecase.PaginatedPlaylistTracks_Factory;
import com.talsalor.app.request.usecase.PaginatedPlaylist_Factory;
import com.talsalor.app.request.usecase.PaginatedTracks;
import com.talsalor.app.request.usecase.PaginatedTracks_Factory;
import com.talsalor.app.request.usecase.PaginatedUserPlaylists;
import com.talsalor.app.request.usecase.PaginatedUserPlaylists_Factory;
import com.talsalor.app.request.usecase.PaginatedUserTracks;
import com.talsalor.app.request.usecase.PaginatedUserTracks_Factory;
import com.talsalor.app.request.usecase.PopularOnTalsalor;
import com.talsalor.app.request.usecase.PopularOnTalsalor_Factory;
import com.talsalor.app.request.usecase.RequestTrack;
import com.talsalor.app.request.usecase.RequestTrack_Factory;
import com.talsalor.app.request.usecase.SearchSpotify;
import com.talsalor.app.request.usecase.SearchSpotify_Factory;
import com.talsalor.app.request.usecase.SearchTopAndSuggestions;
import com.talsalor.app.request.usecase.SearchTopAndSuggestions_Factory;
import com.talsalor.app.rotation.RotationModule;
import com.talsalor.app.rotation.RotationModule_RotationServiceFactory;
import com.talsalor.app.rotation.network.RotationService;
import com.talsalor.app.rotation.usecase.RotationStore;
import com.talsalor.app.rotation.usecase.RotationStore_Factory;
import com.talsalor.app.settings.SettingsModule;
import com.talsalor.app.settings.SettingsModule_ProvidesPushNotificationsServiceFactory;
import com.talsalor.app.settings.SettingsModule_ProvidesSettingsServiceFactory;
import com.talsalor.app.settings.service.SettingsService;
import com.talsalor.app.settings.ui.SettingsActivity;
import com.talsalor.app.settings.ui.SettingsView;
import com.talsalor.app.settings.ui.SettingsViewModel;
import com.talsalor.app.settings.ui.SettingsViewModel_Factory;
import com.talsalor.app.settings.ui.SettingsView_MembersInjector;
import com.talsalor.app.settings.usecase.Logout;
import com.talsalor.app.settings.usecase.Logout_Factory;
import com.talsalor.app.shared.ErrorReportingImpl;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor_Factory;
import com.talsalor.app.shared.network.AppVersionInterceptor;
import com.talsalor.app.shared.network.AppVersionInterceptor_Factory;
import com.talsalor.app.shared.network.NetworkModule;
import com.talsalor.app.shared.network.NetworkModule_AppVersionFactory;
import com.talsalor.app.shared.network.NetworkModule_AuthHttpClientFactory;
import com.talsalor.app.shared.network.NetworkModule_BaseUrlFactory;
import com.talsalor.app.shared.network.NetworkModule_HttpClientFactory;
import com.talsalor.app.shared.network.NetworkModule_InstabugNetworkInterceptorFactory;
import com.talsalor.app.shared.network.NetworkModule_LoggerFactory;
import com.talsalor.app.shared.network.NetworkModule_LoggingInterceptorFactory;
import com.talsalor.app.shared.network.NetworkModule_PingServiceFactory;
import com.talsalor.app.shared.network.NetworkModule_PrefixFactory;
import com.talsalor.app.shared.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import com.talsalor.app.shared.network.NetworkModule_ProvideConverterFactoryFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyBaseUrlFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyClientFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyRetrofitFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyTokenServiceFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyUserServiceFactory;
import com.talsalor.app.shared.network.NetworkModule_TalsalorAuthRetrofitFactory;
import com.talsalor.app.shared.network.NetworkModule_TalsalorRetrofitFactory;
import com.talsalor.app.shared.network.ServerErrorResponseInterceptor_Factory;
import com.talsalor.app.shared.network.UnauthorizedResponseInterceptor;
import com.talsalor.app.shared.network.UnauthorizedResponseInterceptor_Factory;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor_Factory;
import com.talsalor.app.shared.network.connection.PingService;
import com.talsalor.app.shared.response.GUnZipper;
import com.talsalor.app.shared.response.GUnZipper_Factory;
import com.talsalor.app.shared.usecase.CompleteLogout;
import com.talsalor.app.shared.usecase.CompleteLogout_Factory;
import com.talsalor.app.shared.usecase.ForegroundState;
import com.talsalor.app.shared.usecase.ForegroundState_Factory;
import com.talsalor.app.shared.usecase.IsOwnAccount;
import com.talsalor.app.shared.usecase.IsOwnAccount_Factory;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.usecase.IsOwnUser_Factory;
import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.show.ShowModule;
import com.talsalor.app.show.ShowModule_MediaPlayerFactory;
import com.talsalor.app.show.ShowModule_ShowServiceFactory;
import com.talsalor.app.show.service.ShowService;
import com.talsalor.app.show.store.ShowStore;
import com.talsalor.app.show.store.ShowStore_Factory;
import com.talsalor.app.show.ui.ShowActivity;
import com.talsalor.app.show.ui.ShowActivity_MembersInjector;
import com.talsalor.app.show.ui.ShowTrackLikeView;
import com.talsalor.app.show.ui.ShowTrackLikeView_MembersInjector;
import com.talsalor.app.show.ui.ShowViewModel;
import com.talsalor.app.show.ui.ShowViewModel_Factory;
import com.talsalor.app.show.usecase.GetShow;
import com.talsalor.app.show.usecase.GetShowGuests;
import com.talsalor.app.show.usecase.GetShowGuests_Factory;
import com.talsalor.app.show.usecase.GetShow_Factory;
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState;
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState_Factory;
import com.talsalor.app.show.usecase.ShowMediaPlayer;
import com.talsalor.app.show.usecase.ShowMediaPlayer_Factory;
import com.talsalor.app.show.usecase.ShowPlayer;
import com.talsalor.app.show.usecase.ShowPlayer_Factory;
import com.talsalor.app.show.usecase.ShowTrackPlayer;
import com.talsalor.app.show.usecase.ShowTrackPlayer_Factory;
import com.talsalor.app.show.usecase.SwitchToShow;
import com.talsalor.app.show.usecase.SwitchToShow_Factory;
import com.talsalor.app.station.StationModule;
import com.talsalor.app.station.StationModule_BroadcastServiceFactory;
import com.talsalor.app.station.StationModule_ChatServiceFactory;
import com.talsalor.app.station.StationModule_EmojiServiceFactory;
import com.talsalor.app.station.StationModule_ListenersServiceFactory;
import com.talsalor.app.station.StationModule_ReportServiceFactory;
import com.talsalor.app.station.StationModule_StationServiceFactory;
import com.talsalor.app.station.StationModule_StationShowServiceFactory;
import com.talsalor.app.station.active.service.EmojiService;
import com.talsalor.app.station.active.service.StationService;
import com.talsalor.app.station.active.service.StationShowsService;
import com.talsalor.app.station.active.stores.StationPageStore;
import com.talsalor.app.station.active.stores.StationPageStore_Factory;
import com.talsalor.app.station.active.ui.ActiveStationActivity;
import com.talsalor.app.station.active.ui.ActiveStationActivity_MembersInjector;
import com.talsalor.app.station.active.ui.ActiveStationViewModel;
import com.talsalor.app.station.active.ui.ActiveStationViewModel_Factory;
import com.talsalor.app.station.active.ui.StationControlPanelView;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel_Factory;
import com.talsalor.app.station.active.ui.StationControlPanelView_MembersInjector;
import com.talsalor.app.station.active.ui.StationMuteButton;
import com.talsalor.app.station.active.ui.StationMuteButton_MembersInjector;
import com.talsalor.app.station.active.ui.StationPlayingView;
import com.talsalor.app.station.active.ui.StationPlayingViewModel;
import com.talsalor.app.station.active.ui.StationPlayingViewModel_Factory;
import com.talsalor.app.station.active.ui.StationPlayingView_MembersInjector;
import com.talsalor.app.station.active.ui.StationTrackLikeView;
import com.talsalor.app.station.active.ui.StationTrackLikeView_MembersInjector;
import com.talsalor.app.station.active.ui.TrackLikeViewModel;
import com.talsalor.app.station.active.ui.TrackOptionsDialogView;
import com.talsalor.app.station.active.ui.TrackOptionsDialogView_MembersInjector;
import com.talsalor.app.station.active.usecase.BroadcastState;
import com.talsalor.app.station.active.usecase.BroadcastState_Factory;
import com.talsalor.app.station.active.usecase.GetListenersCount;
import com.talsalor.app.station.active.usecase.GetListenersCount_Factory;
import com.talsalor.app.station.active.usecase.GetReplacementTrack;
import com.talsalor.app.station.active.usecase.GetReplacementTrack_Factory;
import com.talsalor.app.station.active.usecase.LikeTrack;
import com.talsalor.app.station.active.usecase.ObserveEmoji;
import com.talsalor.app.station.active.usecase.ObserveEmoji_Factory;
import com.talsalor.app.station.active.usecase.OwnBroadcaster;
import com.talsalor.app.station.active.usecase.OwnBroadcaster_Factory;
import com.talsalor.app.station.active.usecase.QueueState;
import com.talsalor.app.station.active.usecase.QueueState_Factory;
import com.talsalor.app.station.active.usecase.SendEmoji;
import com.talsalor.app.station.active.usecase.SendEmoji_Factory;
import com.talsalor.app.station.active.usecase.StationBuilder;
import com.talsalor.app.station.active.usecase.StationBuilder_Factory;
import com.talsalor.app.station.active.usecase.StationStore;
import com.talsalor.app.station.active.usecase.StationStore_Factory;
import com.talsalor.app.station.active.usecase.SubscribeShow;
import com.talsalor.app.station.active.usecase.SwitchToStation;
import com.talsalor.app.station.active.usecase.SwitchToStation_Factory;
import com.talsalor.app.station.chat.service.ChatService;
import com.talsalor.app.station.chat.shared.CountCommentCharacters;
import com.talsalor.app.station.chat.ui.ChatStatusCommentView;
import com.talsalor.app.station.chat.ui.ChatTextFormatter;
import com.talsalor.app.station.chat.ui.CommentDialogView;
import com.talsalor.app.station.chat.ui.CommentDialogView_MembersInjector;
import com.talsalor.app.station.chat.ui.CommentItemView;
import com.talsalor.app.station.chat.ui.CommentItemView_MembersInjector;
import com.talsalor.app.station.chat.ui.ListenerDialogView;
import com.talsalor.app.station.chat.ui.ListenerDialogView_MembersInjector;
import com.talsalor.app.station.chat.ui.MentionSuggestionsView;
import com.talsalor.app.station.chat.ui.MentionSuggestionsViewModel;
import com.talsalor.app.station.chat.ui.MentionSuggestionsViewModel_Factory;
import com.talsalor.app.station.chat.ui.MentionSuggestionsView_MembersInjector;
import com.talsalor.app.station.chat.ui.StationCommentsView;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel_Factory;
import com.talsalor.app.station.chat.ui.StationCommentsView_MembersInjector;
import com.talsalor.app.station.chat.ui.StationReactionView;
import com.talsalor.app.station.chat.ui.StationReactionViewModel;
import com.talsalor.app.station.chat.ui.StationReactionViewModel_Factory;
import com.talsalor.app.station.chat.ui.StationReactionView_MembersInjector;
import com.talsalor.app.station.chat.ui.TipCommentView;
import com.talsalor.app.station.chat.ui.TipCommentView_MembersInjector;
import com.talsalor.app.station.chat.usecase.GetMentionSuggestions;
import com.talsalor.app.station.chat.usecase.GetMentionSuggestions_Factory;
import com.talsalor.app.station.chat.usecase.PostChat;
import com.talsalor.app.station.chat.usecase.PostChat_Factory;
import com.talsalor.app.station.chat.usecase.StationChatStatusStore;
import com.talsalor.app.station.chat.usecase.StationChatStatusStore_Factory;
import com.talsalor.app.station.chat.usecase.StationChatStore;
import com.talsalor.app.station.chat.usecase.StationChatStore_Factory;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions_Factory;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.store.HasGuestedBefore;
import com.talsalor.app.station.guesting.store.HasGuestedBefore_Factory;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogViewViewModel;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogViewViewModel_Factory;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView_MembersInjector;
import com.talsalor.app.station.guesting.ui.GoOnAirTutorialDialogView;
import com.talsalor.app.station.guesting.ui.StationGuestingView;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel_Factory;
import com.talsalor.app.station.guesting.ui.StationGuestingView_MembersInjector;
import com.talsalor.app.station.guesting.usecase.RequestToGuest;
import com.talsalor.app.station.guesting.usecase.RequestToGuest_Factory;
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute;
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute_Factory;
import com.talsalor.app.station.guesting.usecase.StopGuesting;
import com.talsalor.app.station.guesting.usecase.StopGuesting_Factory;
import com.talsalor.app.station.hosts.store.HostSpeechStore;
import com.talsalor.app.station.hosts.store.HostSpeechStore_Factory;
import com.talsalor.app.station.hosts.ui.StationHostItemView;
import com.talsalor.app.station.hosts.ui.StationHostItemView_MembersInjector;
import com.talsalor.app.station.hosts.ui.StationHostsView;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel_Factory;
import com.talsalor.app.station.hosts.ui.StationHostsView_MembersInjector;
import com.talsalor.app.station.listeners.service.ListenersService;
import com.talsalor.app.station.listeners.ui.ListenersActivity;
import com.talsalor.app.station.listeners.ui.ListenersActivity_MembersInjector;
import com.talsalor.app.station.listeners.ui.ListenersViewModel;
import com.talsalor.app.station.listeners.ui.ListenersViewModel_Factory;
import com.talsalor.app.station.listeners.usecase.GetListeners;
import com.talsalor.app.station.listeners.usecase.GetListeners_Factory;
import com.talsalor.app.station.listeners.usecase.SearchListeners;
import com.talsalor.app.station.listeners.usecase.SearchListeners_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Holds the provider fields that supply the app's injected dependencies, such as
// stores, services, players, network clients and preferences.
/**
 * Holds one Provider per binding. Providers wrapped in DoubleCheck create their object on the
 * first get() and return that same object on every later call, so it is shared for the life of
 * this component. Unwrapped providers create a new object on each get(). Whether a type is shared
 * depends only on whether its provider is wrapped, not on the class itself.
 *
 * Unchecked and raw-type warnings are muted because provider values are cast back to concrete
 * types, as in networkConnectionMonitor below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
    // Not wrapped in DoubleCheck, so every get() asks AnalyticsModule for a new list built from
    // the current Context and Resources providers.
    private Provider<List<AnalyticService>> analyticServicesProvider;
    // A scoped string shared by both Talsalor Retrofit instances and GetPhenixOptions. It is
    // computed once through prefixProvider, so the auth Retrofit, the main Retrofit and the Phenix
    // options always see the same base URL.
    private Provider<String> baseUrlProvider;
    private Provider<Gson> gsonProvider;
    // Unscoped, so each of the three OkHttp clients that take it (auth, main and Spotify) receives
    // its own interceptor object, made when that scoped client is first built.
    private Provider<InstabugOkhttpInterceptor> instabugNetworkInterceptorProvider;
    // Unscoped and built with the shared Gson. loggingInterceptorProvider reads it whenever it
    // builds a logging interceptor.
    private Provider<HttpLoggingInterceptor.Logger> loggerProvider;
    // Unscoped. The auth, main and Spotify clients each get a separate logging interceptor, though
    // all three take it from this one provider.
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    // The main client, and the only one given AuthInterceptor, ServerErrorResponseInterceptor and
    // UnauthorizedResponseInterceptor. Every service created from talsalorRetrofitProvider sends
    // its calls through it.
    private Provider<OkHttpClient> httpClientProvider;
    // Scoped, so one RxJava2 call adapter factory is shared by the auth, main and Spotify Retrofit
    // instances.
    private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;
    // Unscoped, so each Retrofit gets its own Gson converter factory, all wrapping the one shared
    // Gson. Each Retrofit provider is scoped and asks once, so at most three converter factories
    // exist.
    private Provider<GsonConverterFactory> provideConverterFactoryProvider;
    // An unscoped converter read only by authPreferenceProvider. That preference is scoped, so
    // this provider is asked once, when the preference is first built.
    private Provider<AuthPreferenceConverter> authPreferenceConverterProvider;
    private Provider<EmojiService> emojiServiceProvider;
    // Built on the main Talsalor Retrofit. PhenixTokenStore holds it together with the persisted
    // token preference.
    private Provider<PhenixService> phenixServiceProvider;
    // Unscoped RequestService on the main Retrofit. RequestTrack, NewAndTrendingOnTalsaLor,
    // PopularOnTalsalor and SearchTopAndSuggestions read it.
    private Provider<RequestService> provideRequestServiceProvider;
    // Built on the Spotify Retrofit, so its calls go through the Spotify client. The search,
    // paginated and browse use cases in ActivityComponentImpl all take this one provider.
    private Provider<SpotifySearchService> provideSpotifySearchServiceProvider;
    // Built on the main Talsalor Retrofit and read by RotationStore.
    // ActivityComponentImpl.rotationService() builds the same type directly from the module and
    // Retrofit.
    private Provider<RotationService> rotationServiceProvider;
    // Scoped ShareService on the main Retrofit. Its only reader is DeepLinkRouter.
    private Provider<ShareService> provideShareServiceProvider;
    // Unscoped ShowService on the main Retrofit. ShowPlayer reads it at app level, and GetShow and
    // GetShowGuests read it per component.
    private Provider<ShowService> showServiceProvider;

  // App-level StationService provider, unscoped. GetReplacementTrack, StationPlayer and the
  // app-level SwitchToStation read it. ActivityComponentImpl builds a separate provider of the
  // same type from the same module.
  private Provider<StationService> stationServiceProvider;
    // Scoped and built from the Application. The Rx wrapper below wraps this single instance.
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    // A scoped Rx wrapper shared by every preference-backed store here. That includes the auth,
    // user, Phenix token and onboarding preferences and the Spotify, Branchio and recent-search
    // stores, so all of them work over one SharedPreferences object.
    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;
    // Unscoped. The auth and main clients each take their own interceptor, and both interceptors
    // read the single scoped app version string.
    private Provider<AppVersionInterceptor> appVersionInterceptorProvider;
    // A scoped AudioManager shared by LogAudioStatus, SpotifyTrackPlayer, BroadcastPlayer and
    // QueuePlayer.
    private Provider<AudioManager> audioManagerProvider;
    // Unscoped, but its only reader is the scoped ShowMediaPlayer. A single MediaPlayer is
    // therefore created, when that player is first built.
    private Provider<MediaPlayer> mediaPlayerProvider;
    // A scoped version string read by AppVersionInterceptor, GetPhenixOptions and
    // BuildPublisherTags, so all three report the same value.
    private Provider<String> appVersionProvider;
    // Unscoped. It holds GetRefreshableAuth and CompleteLogout, and is read only when
    // httpClientProvider builds the main client.
    private Provider<AuthInterceptor> authInterceptorProvider;
    // The auth client has only the app version, Instabug and logging interceptors. Lacking
    // AuthInterceptor, it lets GetRefreshableAuth reach AuthService without a cycle:
    // AuthInterceptor needs GetRefreshableAuth, which needs AuthService, which would otherwise
    // need the client holding AuthInterceptor.
    private Provider<OkHttpClient> authHttpClientProvider;
    // A scoped base URL used only by spotifyRetrofitProvider. The two Talsalor Retrofits use
    // baseUrlProvider instead.
    private Provider<String> spotifyBaseUrlProvider;
    // Scoped, so one String array is shared. Any change to its elements would be seen by every
    // later reader. AuthorizeSpotify reads it here.
    private Provider<String[]> spotifyScopesProvider;
    // A scoped redirect URI, read by AuthorizeSpotify together with the scopes array.
    private Provider<String> spotifyRedirectUriProvider;
    // Unscoped, built from SpotifyAuthStore and the shared RefreshSpotifyAuthorization. It is read
    // when the scoped Spotify client is first built.
    private Provider<SpotifyAuthenticator> spotifyAuthenticatorProvider;
    // Scoped and built from SpotifyAuthStore alone. The Spotify client is its only reader.
    private Provider<SpotifyApiInterceptor> spotifyApiInterceptorProvider;
    /**
     * SpotifyAuthenticator and SpotifyApiInterceptor belong with this client, not with the
     * Talsalor clients. Mixing them would send Spotify credentials to the wrong host, or leave
     * them off Spotify calls.
     */
    private Provider<OkHttpClient> spotifyClientProvider;
    /**
     * Two Retrofit providers exist, this one and talsalorAuthRetrofitProvider. The Spotify and
     * Talsalor API services each need the matching instance, and the shared type will not catch
     * a mix-up.
     */
    private Provider<Retrofit> spotifyRetrofitProvider;
    // An unscoped view of AppModule's Context, passed to many factories. Whether each get()
    // returns the same object depends on AppModule.
    private Provider<Context> contextProvider;
    // Scoped. It combines StationStore with nine Pusher event streams: eight are parsed from the
    // broadcast channel and AllowedUnMute from the account channel.
    private Provider<BroadcastState> broadcastStateProvider;
    // Scoped. It combines station and foreground state, chat status, ChatService, Context, five
    // chat and track event streams, GetTrackInfo and IsOwnUser.
    private Provider<StationChatStore> stationChatStoreProvider;
    // Scoped. It is built from StationStore and the ChatStatusUpdated event, and read by
    // StationChatStore and StationReactionViewModel.
    private Provider<StationChatStatusStore> stationChatStatusStoreProvider;
    // Scoped with no inputs. ShowPlayer and every SwitchToShow share this one instance.
    private Provider<ShowStore> showStoreProvider;
    // Scoped, over the Rx preferences and Gson. The track player, API interceptor, authenticator,
    // refresher, music delegate, AuthorizeSpotify, StoreCurrentMusicService and CompleteLogout all
    // hold this same store.
    private Provider<SpotifyAuthStore> spotifyAuthStoreProvider;
    // Scoped with no inputs. ConnectToPhenix and BroadcastPlayer share it.
    private Provider<PhenixStore> phenixStoreProvider;
    // Scoped. It pairs the persisted Phenix token preference with PhenixService and is shared by
    // ConnectToPhenix and BroadcastPlayer.
    private Provider<PhenixTokenStore> phenixTokenStoreProvider;
    // Scoped with no inputs. Every FrameSpeechAnalyser and every StationHostsViewModel holds this
    // one store.
    private Provider<HostSpeechStore> hostSpeechStoreProvider;
    // Scoped and persisted through the Rx preferences and Gson. The album detail, artist detail,
    // playlist detail and request view models in ActivityComponentImpl share it.
    private Provider<RecentSearchesStore> recentSearchesStoreProvider;
    // Scoped. ListTracksActivityViewModel, PopularOnTalsalor and PopularActivityViewModel all
    // receive this same provider, so they share one all-time store.
    private Provider<MostPopularAllTimeStore> mostPopularAllTimeStoreProvider;
    // Scoped. It is shared the same way as the all-time store, by the tracks list,
    // PopularOnTalsalor and the popular view model.
    private Provider<MostPopularWeekStore> mostPopularWeekStoreProvider;
    // Scoped over RotationService. Each LikeTrack built in ActivityComponentImpl holds this one
    // store.
    private Provider<RotationStore> rotationStoreProvider;
    // A scoped cache shared by PaginatedFeaturedPlaylists and SpotifyBrowseActivityViewModel.
    private Provider<SpotifyFeaturedPlaylistsStore> spotifyFeaturedPlaylistsStoreProvider;
    // A scoped cache shared by PaginatedNewAlbumReleases and SpotifyBrowseActivityViewModel.
    private Provider<SpotifyNewAlbumReleasesStore> spotifyNewAlbumReleasesStoreProvider;
    // Scoped over MusicPlayerDelegate. It is read by StationPlayer, ShowTrackPlayer and
    // ShowViewModel.
    private Provider<RadioModeStore> radioModeStoreProvider;
    // The app-level ChatService on the main Retrofit, read by StationChatStore.
    // ActivityComponentImpl keeps its own provider of this type for mention suggestions and
    // PostChat.
    private Provider<ChatService> chatServiceProvider;
    // Unscoped, so each get() builds an AuthService from the auth Retrofit. Readers are
    // GetRefreshableAuth, LogIn, SignUp, SendPhoneConfirmationCode, VerifyCode,
    // CheckEmailAvailability and SendResetInstructions.
    private Provider<AuthService> authServiceProvider;
    // It uses the same base URL, call adapter and converter source as talsalorRetrofitProvider.
    // Only the OkHttp client differs.
    private Provider<Retrofit> talsalorAuthRetrofitProvider;
    // Scoped and built on ShareService. MainViewModel is its reader.
    private Provider<DeepLinkRouter> deepLinkRouterProvider;
    // Unscoped Resources. It is read by the analytics service list and the DisplayMetrics
    // provider.
    private Provider<Resources> resourcesProvider;
    // Built from talsalorRetrofitProvider, not spotifyRetrofitProvider. Calls on this service
    // therefore go to the Talsalor base URL through the main client and its AuthInterceptor.
    private Provider<SpotifyAuthService> spotifyTokenServiceProvider;
    // A Spotify API service on spotifyRetrofitProvider. FetchSpotifyTrackInfo and
    // GetSpotifyUserInfo read it.
    private Provider<SpotifyApiService> spotifyUserServiceProvider;
    // Scoped, so SpotifyTrackPlayer and every SpotifyAuthenticator share one refresher built over
    // the auth store, the token service and Context.
    private Provider<RefreshSpotifyAuthorization> refreshSpotifyAuthorizationProvider;
    // Unscoped and over SpotifyApiService. AuthorizeSpotify, which is scoped, reads it once.
    private Provider<GetSpotifyUserInfo> getSpotifyUserInfoProvider;
    // A scoped Boolean preference on the shared Rx preferences, read through
    // DidCompleteOnboarding.
    private Provider<Preference<Boolean>> didCompleteOnboardingPreferenceProvider;
    // Unscoped. Each get() asks AppModule again using the current Resources.
    private Provider<DisplayMetrics> displayMetricsProvider;
    // A scoped list, so every StartActivity receives the same List object.
    private Provider<List<OnboardingResource>> provideVideosProvider;

    // An unscoped ReelService on the main Retrofit. GetDiscovery and both search-stations view
    // models read it.
    private Provider<ReelService> providesReelServiceProvider;
    // Scoped. ActivityComponentImpl.networkConnectionMonitor() returns it from here, so every
    // caller gets the same monitor.
    private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;
    // Unscoped and built on the auth Retrofit, so ping calls skip AuthInterceptor and
    // UnauthorizedResponseInterceptor.
    private Provider<PingService> pingServiceProvider;
    // Scoped with no inputs, so BroadcastInviteHandler and HandleNotificationReceived receive the
    // same monitor.
    private Provider<ForegroundActivityMonitor> foregroundActivityMonitorProvider;
    // Scoped over Gson and BranchioLinkStore. MainViewModel and LaunchActivity receive this same
    // object.
    private Provider<BranchioDeeplinkManager> branchioDeeplinkManagerProvider;
    // An unscoped Application from AppModule. It is read by the shared preferences,
    // ForegroundState and ConnectToPhenix.
    private Provider<Application> appProvider;
    // Scoped and persisted through the Rx preferences and Gson. BranchioDeeplinkManager is its
    // only reader.
    private Provider<BranchioLinkStore> branchioLinkStoreProvider;
    // Scoped. It holds the shared ObserveAuth and UpdateAuth, and an AuthService from the auth
    // Retrofit, and AuthInterceptor reads it.
    private Provider<GetRefreshableAuth> getRefreshableAuthProvider;
    // Scoped and built from the Application. It is read by SubscribeToStation, StationPlayer,
    // NetworkConnectionMonitor and StationChatStore.
    private Provider<ForegroundState> foregroundStateProvider;
    // Scoped, so ObserveAuth and UpdateAuth hold the very same Preference<Auth> object, and a
    // value set through one is on the preference the other reads.
    private Provider<Preference<Auth>> authPreferenceProvider;
    // Scoped. It needs the redirect URI, scopes, auth store, token service, user info and
    // StoreCurrentMusicService, and it is injected into ConnectServiceActivity.
    private Provider<AuthorizeSpotify> authorizeSpotifyProvider;
    // Scoped and reads SpotifyApiService from the Spotify Retrofit. MusicPlayerDelegate holds it.
    private Provider<FetchSpotifyTrackInfo> fetchSpotifyTrackInfoProvider;
    // Scoped with six inputs. They include the unscoped SpotifyPlayerProvider and a
    // SpotifyPlayerDelegate provider created inline with no inputs.
    private Provider<SpotifyTrackPlayer> spotifyTrackPlayerProvider;
    // Unscoped, so each get() builds a new IsOwnUser over the shared ObserveUser.
    private Provider<IsOwnUser> isOwnUserProvider;
    // Scoped over the shared auth preference.
    private Provider<ObserveAuth> observeAuthProvider;
    // Scoped over the user preference, which UpdateUser also holds.
    private Provider<ObserveUser> observeUserProvider;
    // Scoped. It combines SpotifyAuthStore, SpotifyTrackPlayer and FetchSpotifyTrackInfo. It is
    // shared by the radio mode store, the broadcast, queue and show track players, GetTrackInfo
    // and several view models and views.
    private Provider<MusicPlayerDelegate> musicPlayerDelegateProvider;
    // Unscoped. Its only reader is the scoped SpotifyTrackPlayer, which asks once.
    private Provider<SpotifyPlayerProvider> spotifyPlayerProvider;
    // Scoped over the onboarding preference. It is read by LaunchViewModel and
    // ConnectServiceViewModel.
    private Provider<DidCompleteOnboarding> didCompleteOnboardingProvider;
    // Scoped with no inputs. All eight ChannelStore providers and ConnectToPusher share it, so
    // every channel store and the connection hold one PusherStore.
    private Provider<PusherStore> pusherStoreProvider;
    // A scoped string from OnboardingModule and the Context. SendResetInstructions reads it.
    private Provider<String> phoneCountryCodeProvider;
    // An unscoped service on the main Retrofit. GetLeaderboard reads it.
    private Provider<LeaderboardService> leaderboardServiceProvider;
    // Unscoped. AuthInterceptor, UnauthorizedResponseInterceptor, Logout and SettingsViewModel
    // each obtain their instances from it, and each instance holds Context, SpotifyAuthStore,
    // error reporting and the Rx preferences.
    private Provider<CompleteLogout> completeLogoutProvider;
    // Scoped with no inputs, so every PreviewButtonView receives the same PreviewPlayer.
    private Provider<PreviewPlayer> previewPlayerProvider;
    // Scoped over TalsalorPlayer. It is read by JoinBroadcast, ShowViewModel,
    // StationHostsViewModel and StationMuteButton.
    private Provider<IsPlaying> isPlayingProvider;
    // Scoped. It holds BroadcastService, the app-level SwitchToStation, IsPlaying and
    // BroadcastPlayer. BroadcastInviteViewModel uses it.
    private Provider<JoinBroadcast> joinBroadcastProvider;
    // Scoped. It combines ReelService, UnreadService and SetUnreadNotificationsCount.
    // DiscoveryViewModel and every SubscribeShow share it.
    private Provider<GetDiscovery> getDiscoveryProvider;
    // Scoped with no inputs. FollowUser, ObserveUserFollow and GetProfile all hold this one store.
    private Provider<FollowStore> followStoreProvider;
    // Scoped over RadioModeStore, MusicPlayerDelegate and GetReplacementTrack.
    private Provider<ShowTrackPlayer> showTrackPlayerProvider;
    // Scoped over the unscoped MediaPlayer provider, so its MediaPlayer is created once, when this
    // player is first built.
    private Provider<ShowMediaPlayer> showMediaPlayerProvider;
    // Scoped. It combines ShowStore, ShowService, ShowMediaPlayer, ShowTrackPlayer and
    // GetTrackInfo, and sits beside StationPlayer inside TalsalorPlayer.
    private Provider<ShowPlayer> showPlayerProvider;
    // Unscoped, so each get() builds a LogAudioStatus over the shared AudioManager.
    private Provider<LogAudioStatus> logAudioStatusProvider;
    // Scoped, with twelve inputs: the Phenix connection, subscriber and publisher options, the
    // Phenix store and token store, the music delegate, speech analysis, publisher tags,
    // BroadcastState, ObserveAuth, AudioManager and IsOwnUser.
    private Provider<BroadcastPlayer> broadcastPlayerProvider;
    // An unscoped DiscoveryService on the main Retrofit. SearchAccounts reads it.
    private Provider<DiscoveryService> provideDiscoveryServiceProvider;
    // Unscoped, built from ObserveAuth, the app version and Gson.
    private Provider<BuildPublisherTags> buildPublisherTagsProvider;
    // Scoped. It is built over QueueState, MusicPlayerDelegate, GetTrackInfo, GetReplacementTrack
    // and AudioManager.
    private Provider<QueuePlayer> queuePlayerProvider;
    // Scoped. Its readers include TalsalorPlayer, the broadcast invite handler, listener counts,
    // track requests, guesting, launchStationOrProfile() and several view models.
    private Provider<StationPlayer> stationPlayerProvider;
    // Scoped. It wraps StationPlayer and ShowPlayer together with the Context.
    private Provider<TalsalorPlayer> talsalorPlayerProvider;
    // Unscoped, but every instance holds the same scoped HostSpeechStore.
    private Provider<FrameSpeechAnalyser> frameSpeechAnalyserProvider;
    // Unscoped. Every instance holds the one scoped UnreadCountStore, which
    // ObserveUnreadNotificationsCount also holds.
    private Provider<SetUnreadNotificationsCount> setUnreadNotificationsCountProvider;
    // An unscoped UnreadService on the main Retrofit. GetDiscovery reads it.
    private Provider<UnreadService> providesUnreadServiceProvider;

    // A scoped error reporter from AppModule. CompleteLogout, LogIn, LaunchViewModel and
    // StoreCurrentMusicService share it.
    private Provider<ErrorReportingImpl> errorReportingProvider;
    // Unscoped over Gson. The queue update, emoji and batched chat events each take one; the other
    // event parsers use Gson alone.
    private Provider<GUnZipper> gUnZipperProvider;
    // Scoped over TrackInfoCache and MusicPlayerDelegate. QueuePlayer, ShowPlayer,
    // StationChatStore, ShowViewModel and TrackOptionsDialogView read it.
    private Provider<GetTrackInfo> getTrackInfoProvider;
    // Scoped over the Rx preferences. LaunchViewModel reads it.
    private Provider<OpenedAppBefore> openedAppBeforeProvider;

  // The unscoped app-level BroadcastService on the main Retrofit. JoinBroadcast and RequestToGuest
  // read it. ActivityComponentImpl keeps a separate provider and a broadcastService() method of
  // the same type.
  private Provider<BroadcastService> broadcastServiceProvider;
    // A scoped prefix from NetworkModule. baseUrlProvider, SubscribeToStation and
    // SubscribeToCurrentUser read it.
    private Provider<String> prefixProvider;
    // Scoped over the app-level StationService. QueuePlayer and ShowTrackPlayer share it.
    private Provider<GetReplacementTrack> getReplacementTrackProvider;
    // Scoped. It combines StationStore with the queue update event.
    private Provider<QueueState> queueStateProvider;
    // This is the channel store for listener counts; listenerCountProvider2 holds the event parsed
    // from it. Two nested types share the simple name ListenerCount, so the fields need different
    // names.
    private Provider<ChannelStore.ListenerCount> listenerCountProvider;
    // The scoped station channel store. SubscribeToStation receives it, and the track requested
    // cleared, track bite and track bites events are parsed from it.
    private Provider<ChannelStore.Station> stationProvider;
    // Scoped. It parses account-channel events with Gson and builds a station through
    // StationBuilder. The invite handler and RequestToGuest share it.
    private Provider<AccountEvents.BroadcastInvite> broadcastInviteProvider;
    // Each event provider from here on is scoped and takes its channel store and Gson, so all
    // readers of an event type share one event object.
    private Provider<BroadcastEvents.BroadcastStart> broadcastStartProvider;
    private Provider<StationEvents.Emoji> emojiProvider;
    private Provider<StationChatEvents.ChatPosted> chatPostedProvider;
    private Provider<StationChatEvents.ChatStatusUpdated> chatStatusUpdatedProvider;
    private Provider<StationChatEvents.ChatRemoved> chatRemovedProvider;
    private Provider<QueueEvents.QueueUpdate> queueUpdateProvider;
    private Provider<BroadcasterEvents.BroadcastModeChanged> broadcastModeChangedProvider;
    private Provider<BroadcasterEvents.Added> addedProvider;
    private Provider<BroadcasterEvents.Removed> removedProvider;
    private Provider<BroadcasterEvents.Muted> mutedProvider;
    private Provider<BroadcasterEvents.AllowedUnMute> allowedUnMuteProvider;
    private Provider<ListenerCountEvents.GuestListenerCount> guestListenerCountProvider;
    private Provider<BroadcastEvents.BroadcastEnd> broadcastEndProvider;
    private Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider;
    private Provider<AccountEvents.BroadcastInviteExpired> broadcastInviteExpiredProvider;
    private Provider<AccountEvents.BroadcastInviteCancelled> broadcastInviteCancelledProvider;
    // A scoped PublishRelay, so one relay is shared with ConnectToPusher. A PublishRelay passes
    // each value only to the subscribers it has at that moment.
    private Provider<PublishRelay<PusherError>> provideErrorRelayProvider;
    // Scoped. It reads errors through ConnectToPusher rather than from the relay field directly.
    private Provider<ObservePusherErrors> observePusherErrorsProvider;
    // Scoped options built with PusherAuthorizer, which holds PusherService on the main Retrofit
    // and Gson.
    private Provider<PusherOptions> providePusherOptionsProvider;
    // Unscoped. It is read once, when the scoped Pusher options are built.
    private Provider<PusherAuthorizer> pusherAuthorizerProvider;
    // A scoped BehaviorRelay shared with ConnectToPusher. A BehaviorRelay gives its latest value
    // to each new subscriber.
    private Provider<BehaviorRelay<ConnectionState>> provideConnectionStateProvider;
    // Scoped. It combines CreatePusher, PusherStore and both relays.
    private Provider<ConnectToPusher> connectToPusherProvider;
    // Scoped over the shared app version and base URL.
    private Provider<GetPhenixOptions> getPhenixOptionsProvider;
    // Scoped over Gson, and read by BroadcastPlayer.
    private Provider<GetPublisherOptions> getPublisherOptionsProvider;
    // Scoped. It is built over the Application, PhenixTokenStore, PhenixStore and
    // GetPhenixOptions.
    private Provider<ConnectToPhenix> connectToPhenixProvider;
    // Scoped with no inputs, and read by BroadcastPlayer.
    private Provider<GetSubscriberOptions> getSubscriberOptionsProvider;
    // An unscoped PusherService on the main Retrofit. PusherAuthorizer is its reader.
    private Provider<PusherService> pusherServiceProvider;
    // Scoped, built from the scoped Pusher options.
    private Provider<CreatePusher> createPusherProvider;
    // The scoped broadcast channel store. Eight broadcast and broadcaster events are parsed from
    // it, and SubscribeToStation receives it.
    private Provider<ChannelStore.Broadcast> broadcastProvider;
    // The scoped private station channel. SubscribeToStation receives it and the Emoji event is
    // parsed from it.
    private Provider<ChannelStore.StationPrivate> stationPrivateProvider;
    // The scoped chats channel. SubscribeToStation receives it, as do the chat posted, removed,
    // status and batched events.
    private Provider<ChannelStore.Chats> chatsProvider;

  // The ListenerCount event, joined with GuestListenerCount in GetListenersCount. See
  // listenerCountProvider for the channel store with the same simple name.
  private Provider<ListenerCountEvents.ListenerCount> listenerCountProvider2;
    // The scoped account channel store. The three broadcast invite events, AllowedUnMute, the two
    // track request events and SubscribeToCurrentUser read it.
    private Provider<ChannelStore.Account> accountProvider;
    // The scoped queue channel store, read by SubscribeToStation and the queue update event.
    private Provider<ChannelStore.Queue> queueProvider;
    // Scoped. It combines the listener and guest listener count events with StationPlayer.
    // ActiveStationViewModel and ListenersViewModel share it.
    private Provider<GetListenersCount> getListenersCountProvider;
    // Scoped, with eight inputs: the station player, the request and Spotify search services,
    // TrackRequestStore, three track request events and Gson.
    private Provider<RequestTrack> requestTrackProvider;
    // Scoped with no inputs. BroadcastState, QueueState, StationPlayer, SendEmoji and both chat
    // stores share it.
    private Provider<StationStore> stationStoreProvider;
    // Scoped over BroadcastState and IsOwnUser.
    private Provider<OwnBroadcaster> ownBroadcasterProvider;
    // Unscoped, so each get() builds a StationBuilder over the shared ObserveUser.
    private Provider<StationBuilder> stationBuilderProvider;
    // Scoped with no inputs, and read by ActiveStationViewModel.
    private Provider<StationPageStore> stationPageStoreProvider;
    // Scoped. It is built over the emoji event, EmojiService and StationStore.
    private Provider<SendEmoji> sendEmojiProvider;
    // Scoped. It needs the station player, broadcast state and service, HasGuestedBefore, three
    // invite events and OwnBroadcaster.
    private Provider<RequestToGuest> requestToGuestProvider;
    // Unscoped, so each get() builds one over the Rx preferences.
    private Provider<HasGuestedBefore> hasGuestedBeforeProvider;
  // Kept as a field because ActivityComponentImpl.rotationService() calls this module after
  // construction.
  private final RotationModule rotationModule;

  // Kept for stationService(), broadcastService() and stationShowsService() and for the provider
  // wiring in ActivityComponentImpl, which all run after construction.
  private final StationModule stationModule;

  // Kept for handleNotificationReceived(), displayMetrics() and chatTextFormatter(), which call
  // AppModule factory methods directly.
  private final AppModule appModule;

  // Kept for userService() and authService(), which call AuthModule directly on every call.
  private final AuthModule authModule;
    private final DaggerAppComponent appComponent = this;

  // Scoped over the shared auth preference. GetRefreshableAuth, LogIn and LaunchActivity read it.
  private Provider<UpdateAuth> updateAuthProvider;

  // An unscoped converter, asked for once, when the scoped token preference is built.
  private Provider<TokenPreferenceConverter> tokenPreferenceConverterProvider;

  // A scoped preference for the Phenix token on the shared Rx preferences. PhenixTokenStore is its
  // reader.
  private Provider<Preference<PhenixToken>> tokenPreferenceProvider;

  // The main Retrofit, over httpClientProvider. Most services in both components are created from
  // it.
  private Provider<Retrofit> talsalorRetrofitProvider;

  // An unscoped UserService on the main Retrofit. logInProvider and storeDeviceInfoProvider read
  // it, while userService() builds one directly.
  private Provider<UserService> userServiceProvider;

  // A scoped profile preference over Gson and the Rx preferences. ObserveUser and UpdateUser share
  // it.
  private Provider<Preference<Profile>> userPreferenceProvider;

  // Scoped over the user preference. LogIn and AvatarPhotoViewModel share it.
  private Provider<UpdateUser> updateUserProvider;

  // An unscoped provider read by logInProvider. storeDeviceInfo() builds the same type by hand for
  // logIn().
  private Provider<StoreDeviceInfo> storeDeviceInfoProvider;

  // Scoped. It combines the prefix, ObserveUser, ObserveAuth and the account and user presence
  // channels. MainViewModel receives it.
  private Provider<SubscribeToCurrentUser> subscribeToCurrentUserProvider;

  // Unscoped and holds CompleteLogout. It is read once, when the main client is built.
  private Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider;

  // App-level and unscoped; JoinBroadcast is its reader. ActivityComponentImpl wires its own
  // SwitchToStation from a separate StationService provider.
  private Provider<SwitchToStation> switchToStationProvider;

  // Scoped. It holds the station, private station, chats, listener count, queue and broadcast
  // channel stores.
  private Provider<SubscribeToStation> subscribeToStationProvider;

  // Scoped with no inputs. Every SetUnreadNotificationsCount and every
  // ObserveUnreadNotificationsCount holds this one store.
  private Provider<UnreadCountStore> unreadCountStoreProvider;

  // Unscoped. It is read once, when the scoped AuthorizeSpotify is built.
  private Provider<StoreCurrentMusicService> storeCurrentMusicServiceProvider;

  // Scoped with no inputs. GetTrackInfo and every TrackLikeViewModel share it.
  private Provider<TrackInfoCache> trackInfoCacheProvider;

  // A scoped account-channel event read by RequestTrack.
  private Provider<AccountEvents.TrackRequestAccepted> trackRequestAcceptedProvider;

  // A scoped account-channel event read by RequestTrack.
  private Provider<AccountEvents.TrackRequestDeleted> trackRequestDeletedProvider;

  // The scoped user presence channel store. SubscribeToCurrentUser is its only reader.
  private Provider<ChannelStore.UserPresence> userPresenceProvider;

  // A scoped broadcast-channel event read by BroadcastState.
  private Provider<BroadcasterEvents.Unmuted> unmutedProvider;

  // A scoped broadcast-channel event read by BroadcastState.
  private Provider<BroadcasterEvents.Unsuspended> unsuspendedProvider;

  // A scoped station-channel event read by StationChatStore.
  private Provider<StationEvents.TrackBite> trackBiteProvider;

  // A scoped station-channel event read by RequestTrack.
  private Provider<StationEvents.TrackRequestedCleared> trackRequestedClearedProvider;

  // A scoped station-channel event read by StationChatStore.
  private Provider<StationEvents.TrackBites> trackBitesProvider;

  // Scoped with no inputs. RequestTrack reads it.
  private Provider<TrackRequestStore> trackRequestStoreProvider;

  // Private, so the only way in is Builder.build(), which has already replaced every unset module
  // except AppModule with a default.
  private DaggerAppComponent(AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
      AuthModule authModuleParam, DiscoveryModule discoveryModuleParam, GsonModule gsonModuleParam,
      LeaderboardModule leaderboardModuleParam, MainModule mainModuleParam,
      NetworkModule networkModuleParam, OnboardingModule onboardingModuleParam,
      PlayerModule playerModuleParam, PhenixModule phenixModuleParam, PusherModule pusherModuleParam,
      RotationModule rotationModuleParam, ShowModule showModuleParam,
      StationModule stationModuleParam, RequestModule requestModuleParam) {
    // These four modules are stored because methods that run after construction call their factory
    // methods directly. The other twelve modules are used only while the providers are wired.
    this.rotationModule = rotationModuleParam;
    this.stationModule = stationModuleParam;
    this.appModule = appModuleParam;
    this.authModule = authModuleParam;

    // Runs first because initialize2 reads fields that only initialize assigns, such as
    // providePusherOptionsProvider, talsalorRetrofitProvider and stationPlayerProvider. Swapping
    // the two calls would hand those fields to factories as null.
    initialize(analyticsModuleParam, appModuleParam, authModuleParam, discoveryModuleParam, gsonModuleParam, leaderboardModuleParam, mainModuleParam, networkModuleParam, onboardingModuleParam, playerModuleParam, phenixModuleParam, pusherModuleParam, rotationModuleParam, showModuleParam, stationModuleParam, requestModuleParam);
    initialize2(analyticsModuleParam, appModuleParam, authModuleParam, discoveryModuleParam, gsonModuleParam, leaderboardModuleParam, mainModuleParam, networkModuleParam, onboardingModuleParam, playerModuleParam, phenixModuleParam, pusherModuleParam, rotationModuleParam, showModuleParam, stationModuleParam, requestModuleParam);
  }

  // Entry point. Modules are set on the returned Builder and then build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new handler on each call from five scoped providers. Every handler therefore shares
  // the station player, the foreground monitor and the three invite event objects.
  private BroadcastInviteHandler broadcastInviteHandler() {
    return new BroadcastInviteHandler(stationPlayerProvider.get(), foregroundActivityMonitorProvider.get(), broadcastInviteProvider.get(), broadcastInviteCancelledProvider.get(), broadcastInviteExpiredProvider.get());
  }

  // Calls AppModule's factory methods directly, not through providers, so Context, Resources and
  // NotificationManager come straight from appModule on every call. Only the foreground monitor is
  // shared.
  private HandleNotificationReceived handleNotificationReceived() {
    return new HandleNotificationReceived(AppModule_ContextFactory.context(appModule), AppModule_ResourcesFactory.resources(appModule), foregroundActivityMonitorProvider.get(), AppModule_NotificationManagerFactory.notificationManager(appModule));
  }

  /**
   * Uses the talsalor Retrofit instance. authService below uses the separate auth Retrofit, so
   * the two services do not share one client setup.
   */
  private UserService userService() {
    return AuthModule_UserServiceFactory.userService(authModule, talsalorRetrofitProvider.get());
  }

  // Computed again on each call from Resources fetched afresh, so each storeDeviceInfo() call gets
  // its own DisplayMetrics.
  private DisplayMetrics displayMetrics() {
    return AppModule_DisplayMetricsFactory.displayMetrics(appModule, AppModule_ResourcesFactory.resources(appModule));
  }

  // The hand-built counterpart of storeDeviceInfoProvider. It makes a new StoreDeviceInfo with a
  // new UserService and DisplayMetrics, but with the shared ObserveAuth and Rx preferences.
  // logIn() in ActivityComponentImpl calls it.
  private StoreDeviceInfo storeDeviceInfo() {
    return new StoreDeviceInfo(observeAuthProvider.get(), userService(), displayMetrics(), provideRxSharedPreferencesProvider.get());
  }

  /**
   * Uses the auth-specific Retrofit provider, not talsalorRetrofitProvider. Swapping them would
   * send auth calls through the other client.
   */
  private AuthService authService() {
    return AuthModule_AuthServiceFactory.authService(authModule, talsalorAuthRetrofitProvider.get());
  }

  // A new StationBuilder per call. For example, two calls return two builders that hold the same
  // ObserveUser.
  private StationBuilder stationBuilder() {
    return new StationBuilder(observeUserProvider.get());
  }

  // A new IsOwnUser per call over the shared ObserveUser. Each view that receives one through
  // inject gets its own.
  private IsOwnUser isOwnUser() {
    return new IsOwnUser(observeUserProvider.get());
  }

  // Providers are wired in dependency order: each one is built only after those it uses.
  private void initialize(final AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
      final AuthModule authModuleParam, final DiscoveryModule discoveryModuleParam,
      final GsonModule gsonModuleParam, final LeaderboardModule leaderboardModuleParam,
      final MainModule mainModuleParam, final NetworkModule networkModuleParam,
      final OnboardingModule onboardingModuleParam, final PlayerModule playerModuleParam,
      final PhenixModule phenixModuleParam, final PusherModule pusherModuleParam,
      final RotationModule rotationModuleParam, final ShowModule showModuleParam,
      final StationModule stationModuleParam, final RequestModule requestModuleParam) {
    // Has no inputs, so it can come first. BroadcastInviteHandler and HandleNotificationReceived
    // read it later.
    this.foregroundActivityMonitorProvider =
        DoubleCheck.provider(ForegroundActivityMonitor_Factory.create());
    // Factories capture the Provider object passed at the moment they are created. A field read
    // before its assignment would hand them null, which is why each provider here is assigned
    // above its first reader.
    this.appProvider = AppModule_AppFactory.create(appModuleParam);
    // Must come before the Rx wrapper, which receives this provider object.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, appProvider));
    this.provideRxSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxSharedPreferencesFactory.create(
                appModuleParam, provideSharedPreferencesProvider));
    // Gson is scoped and assigned early because the converters, preferences, stores, publisher
    // tags and every Pusher event parser below take it.
    this.gsonProvider = DoubleCheck.provider(GsonModule_GsonFactory.create(gsonModuleParam));
    // Needs both the Rx preferences and Gson, so it follows them.
    this.spotifyAuthStoreProvider =
        DoubleCheck.provider(
            SpotifyAuthStore_Factory.create(
                provideRxSharedPreferencesProvider, gsonProvider));
    this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
    // Unscoped, so each get() asks PlayerModule for a new provider object built from the Context.
    this.spotifyPlayerProvider =
        PlayerModule_SpotifyPlayerProviderFactory.create(playerModuleParam, contextProvider);
    // Assigned before LogAudioStatus, SpotifyTrackPlayer and the broadcast and queue players that
    // take it.
    this.audioManagerProvider = DoubleCheck.provider(AppModule_AudioManagerFactory.create(appModuleParam, contextProvider));
    this.logAudioStatusProvider = LogAudioStatus_Factory.create(audioManagerProvider);
    this.authPreferenceConverterProvider = AuthPreferenceConverter_Factory.create(gsonProvider);
    // Wraps the converter and the Rx preferences into one scoped Preference<Auth>. ObserveAuth and
    // UpdateAuth on the next two lines are built over this same object.
    this.authPreferenceProvider =
        DoubleCheck.provider(
            AuthModule_AuthPreferenceFactory.create(
                authModuleParam, authPreferenceConverterProvider, provideRxSharedPreferencesProvider));
    this.observeAuthProvider = DoubleCheck.provider(ObserveAuth_Factory.create(authPreferenceProvider));
    this.updateAuthProvider = DoubleCheck.provider(UpdateAuth_Factory.create(authPreferenceProvider));
    // Needed by the app version interceptor, the Phenix options and the publisher tags, so it is
    // assigned before all three.
    this.appVersionProvider = DoubleCheck.provider(NetworkModule_AppVersionFactory.create(networkModuleParam));
    this.appVersionInterceptorProvider = AppVersionInterceptor_Factory.create(appVersionProvider);
    this.instabugNetworkInterceptorProvider =
        NetworkModule_InstabugNetworkInterceptorFactory.create(networkModuleParam);
    this.loggerProvider = NetworkModule_LoggerFactory.create(networkModuleParam, gsonProvider);
    this.loggingInterceptorProvider =
        NetworkModule_LoggingInterceptorFactory.create(networkModuleParam, loggerProvider);
    // The auth client takes three interceptor providers. httpClientProvider below adds the auth,
    // server error and unauthorized interceptors to these.
    this.authHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_AuthHttpClientFactory.create(
                networkModuleParam,
                appVersionInterceptorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    this.provideCallAdapterFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam));
    this.provideConverterFactoryProvider =
        NetworkModule_ProvideConverterFactoryFactory.create(networkModuleParam, gsonProvider);
    // The prefix comes first because the base URL provider on the next line is built with it.
    this.prefixProvider = DoubleCheck.provider(NetworkModule_PrefixFactory.create(networkModuleParam));
    this.baseUrlProvider =
        DoubleCheck.provider(NetworkModule_BaseUrlFactory.create(networkModuleParam, prefixProvider));
    // Must exist before authServiceProvider. It uses authHttpClientProvider, so it does not depend
    // on AuthInterceptor.
    this.talsalorAuthRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_TalsalorAuthRetrofitFactory.create(
                networkModuleParam,
                authHttpClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                baseUrlProvider));
    // The trace here is: the main client needs AuthInterceptor, which needs GetRefreshableAuth,
    // which needs this provider, which needs the auth Retrofit and client, and they need no auth
    // interceptor. Building AuthService on the main Retrofit instead would close that chain into a
    // loop.
    this.authServiceProvider =
        AuthModule_AuthServiceFactory.create(authModuleParam, talsalorAuthRetrofitProvider);
    // Scoped, so the interceptor and any other reader share one object over the shared ObserveAuth
    // and UpdateAuth.
    this.getRefreshableAuthProvider =
        DoubleCheck.provider(
            GetRefreshableAuth_Factory.create(
                observeAuthProvider, updateAuthProvider, authServiceProvider));
    // Assigned before CompleteLogout, which takes it.
    this.errorReportingProvider = DoubleCheck.provider(AppModule_ErrorReportingFactory.create(appModuleParam));
    // Unscoped, so each get() builds a new CompleteLogout holding Context, SpotifyAuthStore, error
    // reporting and the Rx preferences.
    this.completeLogoutProvider =
        CompleteLogout_Factory.create(
            contextProvider,
            spotifyAuthStoreProvider,
            errorReportingProvider,
            provideRxSharedPreferencesProvider);
    // Both interceptors take completeLogoutProvider, so it must be assigned first.
    this.authInterceptorProvider =
        AuthInterceptor_Factory.create(getRefreshableAuthProvider, completeLogoutProvider);
    this.unauthorizedResponseInterceptorProvider =
        UnauthorizedResponseInterceptor_Factory.create(completeLogoutProvider);
    // The main client gets six interceptor providers.
    // ServerErrorResponseInterceptor_Factory.create() is called inline with no arguments because
    // that interceptor takes no inputs here.
    this.httpClientProvider =
        DoubleCheck.provider(
            NetworkModule_HttpClientFactory.create(
                networkModuleParam,
                authInterceptorProvider,
                appVersionInterceptorProvider,
                ServerErrorResponseInterceptor_Factory.create(),
                unauthorizedResponseInterceptorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    // Same call adapter, converter source and base URL as the auth Retrofit, but over the main
    // client. Services made from it therefore run through AuthInterceptor and
    // UnauthorizedResponseInterceptor.
    this.talsalorRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_TalsalorRetrofitFactory.create(
                networkModuleParam,
                httpClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                baseUrlProvider));
    // The token service is assigned before RefreshSpotifyAuthorization, which holds it together
    // with the auth store and Context.
    this.spotifyTokenServiceProvider =
        NetworkModule_SpotifyTokenServiceFactory.create(
            networkModuleParam, talsalorRetrofitProvider);
    this.refreshSpotifyAuthorizationProvider =
        DoubleCheck.provider(
            RefreshSpotifyAuthorization_Factory.create(
                spotifyAuthStoreProvider, spotifyTokenServiceProvider, contextProvider));
    // SpotifyPlayerDelegate_Factory.create() is passed inline with no inputs. SpotifyTrackPlayer
    // is assigned before MusicPlayerDelegate, which takes it.
    this.spotifyTrackPlayerProvider =
        DoubleCheck.provider(
            SpotifyTrackPlayer_Factory.create(
                spotifyPlayerProvider,
                audioManagerProvider,
                logAudioStatusProvider,
                spotifyAuthStoreProvider,
                SpotifyPlayerDelegate_Factory.create(),
                refreshSpotifyAuthorizationProvider));
    // The interceptor and authenticator are wired before the Spotify client because it receives
    // both provider objects.
    this.spotifyApiInterceptorProvider =
        DoubleCheck.provider(SpotifyApiInterceptor_Factory.create(spotifyAuthStoreProvider));
    this.spotifyAuthenticatorProvider =
        SpotifyAuthenticator_Factory.create(
            spotifyAuthStoreProvider, refreshSpotifyAuthorizationProvider);
    // Takes four providers. Unlike the auth and main clients, it gets no app version interceptor.
    this.spotifyClientProvider =
        DoubleCheck.provider(
            NetworkModule_SpotifyClientFactory.create(
                networkModuleParam,
                spotifyApiInterceptorProvider,
                spotifyAuthenticatorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    // Assigned right before the Spotify Retrofit that needs it.
    this.spotifyBaseUrlProvider =
        DoubleCheck.provider(NetworkModule_SpotifyBaseUrlFactory.create(networkModuleParam));
    // Shares the call adapter and converter source with the Talsalor Retrofits, but uses the
    // Spotify client and base URL.
    this.spotifyRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_SpotifyRetrofitFactory.create(
                networkModuleParam,
                spotifyClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                spotifyBaseUrlProvider));
    this.spotifyUserServiceProvider =
        NetworkModule_SpotifyUserServiceFactory.create(networkModuleParam, spotifyRetrofitProvider);
    this.fetchSpotifyTrackInfoProvider =
        DoubleCheck.provider(FetchSpotifyTrackInfo_Factory.create(spotifyUserServiceProvider));
    // Needs the track player and the track info fetcher, so it follows both. The radio mode store,
    // the queue, show and broadcast players and GetTrackInfo then build on this one delegate.
    this.musicPlayerDelegateProvider =
        DoubleCheck.provider(
            MusicPlayerDelegate_Factory.create(
                spotifyAuthStoreProvider, spotifyTrackPlayerProvider, fetchSpotifyTrackInfoProvider));
    this.radioModeStoreProvider =
        DoubleCheck.provider(RadioModeStore_Factory.create(musicPlayerDelegateProvider));
    // The unscoped converter must be assigned before the scoped preference that takes it.
    this.tokenPreferenceConverterProvider = TokenPreferenceConverter_Factory.create(gsonProvider);
    this.tokenPreferenceProvider =
        DoubleCheck.provider(
            PhenixModule_TokenPreferenceFactory.create(
                phenixModuleParam,
                tokenPreferenceConverterProvider,
                provideRxSharedPreferencesProvider));
    // PhenixService uses the main Retrofit, so it is assigned after talsalorRetrofitProvider.
    this.phenixServiceProvider =
        PhenixModule_PhenixServiceFactory.create(phenixModuleParam, talsalorRetrofitProvider);
    this.phenixTokenStoreProvider =
        DoubleCheck.provider(PhenixTokenStore_Factory.create(tokenPreferenceProvider, phenixServiceProvider));
    this.phenixStoreProvider = DoubleCheck.provider(PhenixStore_Factory.create());
    // The Phenix options read the same app version and base URL as the network layer.
    this.getPhenixOptionsProvider =
        DoubleCheck.provider(GetPhenixOptions_Factory.create(appVersionProvider, baseUrlProvider));
    // Needs the Application, the token store, the Phenix store and the options, all assigned
    // above.
    this.connectToPhenixProvider =
        DoubleCheck.provider(
            ConnectToPhenix_Factory.create(
                appProvider,
                phenixTokenStoreProvider,
                phenixStoreProvider,
                getPhenixOptionsProvider));
    this.getSubscriberOptionsProvider = DoubleCheck.provider(GetSubscriberOptions_Factory.create());
    this.getPublisherOptionsProvider =
        DoubleCheck.provider(GetPublisherOptions_Factory.create(gsonProvider));
    // HostSpeechStore is scoped and assigned before the unscoped analyser, so every
    // FrameSpeechAnalyser holds the same store.
    this.hostSpeechStoreProvider = DoubleCheck.provider(HostSpeechStore_Factory.create());
    this.frameSpeechAnalyserProvider = FrameSpeechAnalyser_Factory.create(hostSpeechStoreProvider);
    this.buildPublisherTagsProvider =
        BuildPublisherTags_Factory.create(observeAuthProvider, appVersionProvider, gsonProvider);
    // StationStore and PusherStore take no inputs. They come before the channel stores and state
    // objects that share them.
    this.stationStoreProvider = DoubleCheck.provider(StationStore_Factory.create());
    this.pusherStoreProvider = DoubleCheck.provider(PusherStore_Factory.create());
    // The broadcast channel store is assigned before the eight broadcast and broadcaster events
    // parsed from it.
    this.broadcastProvider = DoubleCheck.provider(ChannelStore_Broadcast_Factory.create(pusherStoreProvider));
    broadcastStartProvider = DoubleCheck.provider(BroadcastEvents_BroadcastStart_Factory.create(broadcastProvider, gsonProvider));
    broadcastEndProvider = DoubleCheck.provider(BroadcastEvents_BroadcastEnd_Factory.create(broadcastProvider, gsonProvider));
    broadcastModeChangedProvider = DoubleCheck.provider(BroadcasterEvents_BroadcastModeChanged_Factory.create(broadcastProvider, gsonProvider));
    unsuspendedProvider = DoubleCheck.provider(BroadcasterEvents_Unsuspended_Factory.create(broadcastProvider, gsonProvider));
    // The account channel is assigned here, between the broadcast events, because AllowedUnMute on
    // the next line reads it.
    this.accountProvider = DoubleCheck.provider(ChannelStore_Account_Factory.create(pusherStoreProvider));
    allowedUnMuteProvider = DoubleCheck.provider(BroadcasterEvents_AllowedUnMute_Factory.create(accountProvider, gsonProvider));
    addedProvider = DoubleCheck.provider(BroadcasterEvents_Added_Factory.create(broadcastProvider, gsonProvider));
    removedProvider = DoubleCheck.provider(BroadcasterEvents_Removed_Factory.create(broadcastProvider, gsonProvider));
    mutedProvider = DoubleCheck.provider(BroadcasterEvents_Muted_Factory.create(broadcastProvider, gsonProvider));
    unmutedProvider = DoubleCheck.provider(BroadcasterEvents_Unmuted_Factory.create(broadcastProvider, gsonProvider));
    // Needs StationStore and all nine event providers above. Moving any of them below this line
    // would pass null.
    broadcastStateProvider =
        DoubleCheck.provider(BroadcastState_Factory.create(
                stationStoreProvider,
                broadcastStartProvider,
                broadcastEndProvider,
                broadcastModeChangedProvider,
                unsuspendedProvider,
                allowedUnMuteProvider,
                addedProvider,
                removedProvider,
                mutedProvider,
                unmutedProvider));
    // Takes Gson directly, unlike the auth preference, which goes through a converter.
    this.userPreferenceProvider =
        DoubleCheck.provider(
            AuthModule_UserPreferenceFactory.create(
                authModuleParam, gsonProvider, provideRxSharedPreferencesProvider));
    this.observeUserProvider = DoubleCheck.provider(ObserveUser_Factory.create(userPreferenceProvider));
    // The unscoped IsOwnUser provider is assigned before BroadcastPlayer and its many later
    // readers.
    this.isOwnUserProvider = IsOwnUser_Factory.create(observeUserProvider);
    // Reads most of what has been assigned so far, so it must stay after the Phenix, speech,
    // publisher tag, broadcast state and IsOwnUser providers.
    this.broadcastPlayerProvider =
        DoubleCheck.provider(
            BroadcastPlayer_Factory.create(
                observeAuthProvider,
                audioManagerProvider,
                connectToPhenixProvider,
                getSubscriberOptionsProvider,
                getPublisherOptionsProvider,
                phenixStoreProvider,
                phenixTokenStoreProvider,
                musicPlayerDelegateProvider,
                frameSpeechAnalyserProvider,
                buildPublisherTagsProvider,
                broadcastStateProvider,
                isOwnUserProvider));
    // The remaining station-side channel stores all share the scoped PusherStore.
    this.stationProvider = DoubleCheck.provider(ChannelStore_Station_Factory.create(pusherStoreProvider));
    this.stationPrivateProvider =
        DoubleCheck.provider(ChannelStore_StationPrivate_Factory.create(pusherStoreProvider));
    this.chatsProvider = DoubleCheck.provider(ChannelStore_Chats_Factory.create(pusherStoreProvider));
    this.listenerCountProvider =
        DoubleCheck.provider(ChannelStore_ListenerCount_Factory.create(pusherStoreProvider));
    this.queueProvider = DoubleCheck.provider(ChannelStore_Queue_Factory.create(pusherStoreProvider));
    // ForegroundState must come before SubscribeToStation and StationPlayer here, and before
    // NetworkConnectionMonitor and StationChatStore in initialize2.
    this.foregroundStateProvider = DoubleCheck.provider(ForegroundState_Factory.create(appProvider));
    // Receives six channel stores plus the prefix and foreground state. The account and user
    // presence channels go to SubscribeToCurrentUser instead.
    this.subscribeToStationProvider =
        DoubleCheck.provider(
            SubscribeToStation_Factory.create(
                prefixProvider,
                stationProvider,
                stationPrivateProvider,
                chatsProvider,
                listenerCountProvider,
                queueProvider,
                broadcastProvider,
                foregroundStateProvider));
    // Unscoped over Gson. Each event that takes it holds its own GUnZipper.
    this.gUnZipperProvider = GUnZipper_Factory.create(gsonProvider);
    // Queue updates are parsed with both Gson and the GUnZipper.
    this.queueUpdateProvider =
        DoubleCheck.provider(QueueEvents_QueueUpdate_Factory.create(queueProvider, gsonProvider, gUnZipperProvider));
    this.queueStateProvider =
        DoubleCheck.provider(QueueState_Factory.create(stationStoreProvider, queueUpdateProvider));
    this.trackInfoCacheProvider = DoubleCheck.provider(TrackInfoCache_Factory.create());
    this.getTrackInfoProvider =
        DoubleCheck.provider(
            GetTrackInfo_Factory.create(trackInfoCacheProvider, musicPlayerDelegateProvider));
    // The app-level StationService is needed by GetReplacementTrack and StationPlayer below.
    this.stationServiceProvider =
        StationModule_StationServiceFactory.create(stationModuleParam, talsalorRetrofitProvider);
    this.getReplacementTrackProvider =
        DoubleCheck.provider(GetReplacementTrack_Factory.create(stationServiceProvider));
    // Needs the queue state, delegate, track info, replacement track and AudioManager, all
    // assigned above.
    this.queuePlayerProvider =
        DoubleCheck.provider(
            QueuePlayer_Factory.create(
                queueStateProvider,
                musicPlayerDelegateProvider,
                getTrackInfoProvider,
                getReplacementTrackProvider,
                audioManagerProvider));
    // Unscoped. StationPlayer, the BroadcastInvite event and the app-level SwitchToStation each
    // get their own builder over the shared ObserveUser.
    this.stationBuilderProvider = StationBuilder_Factory.create(observeUserProvider);
    // Has eight inputs, all already assigned, which is why this sits after the queue player,
    // broadcast player and channel subscription.
    this.stationPlayerProvider =
        DoubleCheck.provider(
            StationPlayer_Factory.create(
                radioModeStoreProvider,
                broadcastPlayerProvider,
                subscribeToStationProvider,
                queuePlayerProvider,
                foregroundStateProvider,
                stationServiceProvider,
                stationBuilderProvider,
                stationStoreProvider));
    // Needs the account channel, Gson and the StationBuilder provider, all assigned above.
    this.broadcastInviteProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInvite_Factory.create(
                accountProvider, gsonProvider, stationBuilderProvider));
    this.broadcastInviteCancelledProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInviteCancelled_Factory.create(accountProvider, gsonProvider));
    this.broadcastInviteExpiredProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInviteExpired_Factory.create(accountProvider, gsonProvider));
    this.userPresenceProvider =
        DoubleCheck.provider(ChannelStore_UserPresence_Factory.create(pusherStoreProvider));
    // Reads the account and user presence channels along with the prefix and the user and auth
    // observers.
    this.subscribeToCurrentUserProvider =
        DoubleCheck.provider(
            SubscribeToCurrentUser_Factory.create(
                prefixProvider,
                observeUserProvider,
                observeAuthProvider,
                accountProvider,
                userPresenceProvider));
    // PusherService is built on the main Retrofit. The authorizer and then the Pusher options must
    // follow it.
    this.pusherServiceProvider =
        PusherModule_PusherServiceFactory.create(pusherModuleParam, talsalorRetrofitProvider);
    this.pusherAuthorizerProvider =
        PusherAuthorizer_Factory.create(pusherServiceProvider, gsonProvider);
    // The last assignment in initialize. createPusherProvider at the top of initialize2 reads it.
    this.providePusherOptionsProvider =
        DoubleCheck.provider(
            PusherModule_ProvidePusherOptionsFactory.create(
                pusherModuleParam, pusherAuthorizerProvider));
  }

  // Wires the pusher, show, station, spotify, onboarding, discovery and chat providers.
  private void initialize2(final AnalyticsModule analyticsModule, final AppModule appModule,
      final AuthModule authModule, final DiscoveryModule discoveryModule,
      final GsonModule gsonModule, final LeaderboardModule leaderboardModule,
      final MainModule mainModule, final NetworkModule networkModule,
      final OnboardingModule onboardingModule, final PlayerModule playerModule,
      final PhenixModule phenixModule, final PusherModule pusherModule,
      final RotationModule rotationModule, final ShowModule showModule,
      final StationModule stationModule, final RequestModule requestModule) {
    // Needs providePusherOptionsProvider from initialize, so initialize must run first.
    this.createPusherProvider = DoubleCheck.provider(CreatePusher_Factory.create(providePusherOptionsProvider));
    // Both relays are scoped, so ConnectToPusher gets one relay of each kind, shared with anything
    // else that reads them.
    this.provideConnectionStateProvider = DoubleCheck.provider(PusherModule_ProvideConnectionStateFactory.create(pusherModule));
    this.provideErrorRelayProvider = DoubleCheck.provider(PusherModule_ProvideErrorRelayFactory.create(pusherModule));
    this.connectToPusherProvider = DoubleCheck.provider(ConnectToPusher_Factory.create(createPusherProvider, pusherStoreProvider, provideConnectionStateProvider, provideErrorRelayProvider));
    // Assigned after ConnectToPusher, which is its only input.
    this.observePusherErrorsProvider = DoubleCheck.provider(ObservePusherErrors_Factory.create(connectToPusherProvider));
    // Unscoped Resources from AppModule, assigned before the analytics list and the DisplayMetrics
    // provider that read it.
    this.resourcesProvider = AppModule_ResourcesFactory.create(appModule);
    this.analyticServicesProvider = AnalyticsModule_AnalyticServicesFactory.create(analyticsModule, contextProvider, resourcesProvider);
    // This is the only service here built from talsalorAuthRetrofitProvider. The others use
    // talsalorRetrofitProvider or spotifyRetrofitProvider.
    this.pingServiceProvider = NetworkModule_PingServiceFactory.create(networkModule, talsalorAuthRetrofitProvider);
    // Scoped over ForegroundState from initialize and the ping service above.
    this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(foregroundStateProvider, pingServiceProvider));
    // ShowStore, ShowService, the media player and the track player are all assigned before
    // ShowPlayer, which takes them together with GetTrackInfo.
    this.showStoreProvider = DoubleCheck.provider(ShowStore_Factory.create());
    this.showServiceProvider = ShowModule_ShowServiceFactory.create(showModule, talsalorRetrofitProvider);
    this.mediaPlayerProvider = ShowModule_MediaPlayerFactory.create(showModule);
    this.showMediaPlayerProvider = DoubleCheck.provider(ShowMediaPlayer_Factory.create(mediaPlayerProvider));
    this.showTrackPlayerProvider = DoubleCheck.provider(ShowTrackPlayer_Factory.create(radioModeStoreProvider, musicPlayerDelegateProvider, getReplacementTrackProvider));
    this.showPlayerProvider = DoubleCheck.provider(ShowPlayer_Factory.create(showStoreProvider, showServiceProvider, showMediaPlayerProvider, showTrackPlayerProvider, getTrackInfoProvider));
    // Combines the scoped StationPlayer from initialize with ShowPlayer. IsPlaying, the app-level
    // SwitchToStation and many ActivityComponentImpl providers read it, so it comes before them.
    this.talsalorPlayerProvider = DoubleCheck.provider(TalsalorPlayer_Factory.create(stationPlayerProvider, showPlayerProvider, contextProvider));
    this.stationPageStoreProvider = DoubleCheck.provider(StationPageStore_Factory.create());
    // The ListenerCount and GuestListenerCount events both parse the listener count channel.
    // GetListenersCount joins them with StationPlayer.
    this.listenerCountProvider2 = DoubleCheck.provider(ListenerCountEvents_ListenerCount_Factory.create(listenerCountProvider, gsonProvider));
    this.guestListenerCountProvider = DoubleCheck.provider(ListenerCountEvents_GuestListenerCount_Factory.create(listenerCountProvider, gsonProvider));
    this.getListenersCountProvider = DoubleCheck.provider(GetListenersCount_Factory.create(listenerCountProvider2, guestListenerCountProvider, stationPlayerProvider));
    this.ownBroadcasterProvider = DoubleCheck.provider(OwnBroadcaster_Factory.create(broadcastStateProvider, isOwnUserProvider));
    // Emoji events come from the private station channel and are parsed with the GUnZipper.
    // SendEmoji and every ObserveEmoji read this one event object.
    this.emojiProvider = DoubleCheck.provider(StationEvents_Emoji_Factory.create(stationPrivateProvider, gsonProvider, gUnZipperProvider));
    this.emojiServiceProvider = StationModule_EmojiServiceFactory.create(stationModule, talsalorRetrofitProvider);
    this.sendEmojiProvider = DoubleCheck.provider(SendEmoji_Factory.create(emojiProvider, emojiServiceProvider, stationStoreProvider));
    // Uses the Spotify Retrofit, so search calls carry the Spotify interceptor and authenticator.
    this.provideSpotifySearchServiceProvider = RequestModule_ProvideSpotifySearchServiceFactory.create(requestModule, spotifyRetrofitProvider);
    this.recentSearchesStoreProvider = DoubleCheck.provider(RecentSearchesStore_Factory.create(provideRxSharedPreferencesProvider, gsonProvider));
    this.userServiceProvider = AuthModule_UserServiceFactory.create(authModule, talsalorRetrofitProvider);
    this.updateUserProvider = DoubleCheck.provider(UpdateUser_Factory.create(userPreferenceProvider));
    // The provider counterpart of displayMetrics(). Because it and userServiceProvider are
    // unscoped, each StoreDeviceInfo still gets new DisplayMetrics and a new UserService.
    this.displayMetricsProvider = AppModule_DisplayMetricsFactory.create(appModule, resourcesProvider);
    this.storeDeviceInfoProvider = StoreDeviceInfo_Factory.create(observeAuthProvider, userServiceProvider, displayMetricsProvider, provideRxSharedPreferencesProvider);
    this.spotifyRedirectUriProvider = DoubleCheck.provider(PlayerModule_SpotifyRedirectUriFactory.create(playerModule));
    this.spotifyScopesProvider = DoubleCheck.provider(PlayerModule_SpotifyScopesFactory.create(playerModule));
    this.getSpotifyUserInfoProvider = GetSpotifyUserInfo_Factory.create(spotifyUserServiceProvider);
    this.storeCurrentMusicServiceProvider = StoreCurrentMusicService_Factory.create(spotifyAuthStoreProvider, spotifyTokenServiceProvider, errorReportingProvider);
    // Has six inputs, including both scoped Spotify constants and the unscoped user info and
    // StoreCurrentMusicService providers.
    this.authorizeSpotifyProvider = DoubleCheck.provider(AuthorizeSpotify_Factory.create(spotifyRedirectUriProvider, spotifyScopesProvider, spotifyAuthStoreProvider, spotifyTokenServiceProvider, getSpotifyUserInfoProvider, storeCurrentMusicServiceProvider));
    this.didCompleteOnboardingPreferenceProvider = DoubleCheck.provider(OnboardingModule_DidCompleteOnboardingPreferenceFactory.create(onboardingModule, provideRxSharedPreferencesProvider));
    this.didCompleteOnboardingProvider = DoubleCheck.provider(DidCompleteOnboarding_Factory.create(didCompleteOnboardingPreferenceProvider));
    this.openedAppBeforeProvider = DoubleCheck.provider(OpenedAppBefore_Factory.create(provideRxSharedPreferencesProvider));
    // The link store comes first because the deeplink manager on the next line takes it.
    this.branchioLinkStoreProvider = DoubleCheck.provider(BranchioLinkStore_Factory.create(provideRxSharedPreferencesProvider, gsonProvider));
    this.branchioDeeplinkManagerProvider = DoubleCheck.provider(BranchioDeeplinkManager_Factory.create(gsonProvider, branchioLinkStoreProvider));
    this.spotifyNewAlbumReleasesStoreProvider = DoubleCheck.provider(SpotifyNewAlbumReleasesStore_Factory.create());
    this.spotifyFeaturedPlaylistsStoreProvider = DoubleCheck.provider(SpotifyFeaturedPlaylistsStore_Factory.create());
    this.mostPopularWeekStoreProvider = DoubleCheck.provider(MostPopularWeekStore_Factory.create());
    this.mostPopularAllTimeStoreProvider = DoubleCheck.provider(MostPopularAllTimeStore_Factory.create());
    // A scoped ShareService that feeds the scoped DeepLinkRouter.
    this.provideShareServiceProvider = DoubleCheck.provider(MainModule_ProvideShareServiceFactory.create(mainModule, talsalorRetrofitProvider));
    this.deepLinkRouterProvider = DoubleCheck.provider(DeepLinkRouter_Factory.create(provideShareServiceProvider));
    this.provideRequestServiceProvider = RequestModule_ProvideRequestServiceFactory.create(requestModule, talsalorRetrofitProvider);
    this.phoneCountryCodeProvider = DoubleCheck.provider(OnboardingModule_PhoneCountryCodeFactory.create(onboardingModule, contextProvider));
    // Needs talsalorPlayerProvider from 331, so it must stay below that line.
    this.isPlayingProvider = DoubleCheck.provider(IsPlaying_Factory.create(talsalorPlayerProvider));
    this.provideVideosProvider = DoubleCheck.provider(OnboardingModule_ProvideVideosFactory.create(onboardingModule));
    this.broadcastServiceProvider = StationModule_BroadcastServiceFactory.create(stationModule, talsalorRetrofitProvider);
    // The unscoped app-level SwitchToStation, needed by JoinBroadcast on the next line.
    this.switchToStationProvider = SwitchToStation_Factory.create(stationServiceProvider, talsalorPlayerProvider, stationPlayerProvider, stationBuilderProvider);
    this.joinBroadcastProvider = DoubleCheck.provider(JoinBroadcast_Factory.create(broadcastServiceProvider, switchToStationProvider, isPlayingProvider, broadcastPlayerProvider));
    this.trackRequestStoreProvider = DoubleCheck.provider(TrackRequestStore_Factory.create());
    this.trackRequestedClearedProvider = DoubleCheck.provider(StationEvents_TrackRequestedCleared_Factory.create(stationProvider, gsonProvider));
    this.trackRequestAcceptedProvider = DoubleCheck.provider(AccountEvents_TrackRequestAccepted_Factory.create(accountProvider, gsonProvider));
    this.trackRequestDeletedProvider = DoubleCheck.provider(AccountEvents_TrackRequestDeleted_Factory.create(accountProvider, gsonProvider));
    // Has eight inputs. The three track request events must be assigned on the lines just above.
    this.requestTrackProvider = DoubleCheck.provider(RequestTrack_Factory.create(stationPlayerProvider, provideRequestServiceProvider, provideSpotifySearchServiceProvider, trackRequestStoreProvider, trackRequestedClearedProvider, trackRequestAcceptedProvider, trackRequestDeletedProvider, gsonProvider));
    this.hasGuestedBeforeProvider = HasGuestedBefore_Factory.create(provideRxSharedPreferencesProvider);
    // Needs OwnBroadcaster, HasGuestedBefore and the three invite events from earlier lines.
    this.requestToGuestProvider = DoubleCheck.provider(RequestToGuest_Factory.create(stationPlayerProvider, broadcastStateProvider, broadcastServiceProvider, hasGuestedBeforeProvider, broadcastInviteProvider, broadcastInviteExpiredProvider, broadcastInviteCancelledProvider, ownBroadcasterProvider));
    this.provideDiscoveryServiceProvider = DiscoveryModule_ProvideDiscoveryServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    this.providesReelServiceProvider = DiscoveryModule_ProvidesReelServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    this.providesUnreadServiceProvider = DiscoveryModule_ProvidesUnreadServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    // UnreadCountStore is assigned before its setter and GetDiscovery, so discovery and the
    // notification loaders share one count store.
    this.unreadCountStoreProvider = DoubleCheck.provider(UnreadCountStore_Factory.create());
    this.setUnreadNotificationsCountProvider = SetUnreadNotificationsCount_Factory.create(unreadCountStoreProvider);
    this.getDiscoveryProvider = DoubleCheck.provider(GetDiscovery_Factory.create(providesReelServiceProvider, providesUnreadServiceProvider, setUnreadNotificationsCountProvider));
    this.followStoreProvider = DoubleCheck.provider(FollowStore_Factory.create());
    this.leaderboardServiceProvider = LeaderboardModule_LeaderboardServiceFactory.create(leaderboardModule, talsalorRetrofitProvider);
    this.previewPlayerProvider = DoubleCheck.provider(PreviewPlayer_Factory.create());
    this.rotationServiceProvider = RotationModule_RotationServiceFactory.create(rotationModule, talsalorRetrofitProvider);
    this.rotationStoreProvider = DoubleCheck.provider(RotationStore_Factory.create(rotationServiceProvider));
    // The chat status event is assigned before the scoped StationChatStatusStore, which combines
    // it with StationStore.
    this.chatStatusUpdatedProvider = DoubleCheck.provider(StationChatEvents_ChatStatusUpdated_Factory.create(chatsProvider, gsonProvider));
    this.stationChatStatusStoreProvider = DoubleCheck.provider(StationChatStatusStore_Factory.create(stationStoreProvider, chatStatusUpdatedProvider));
    this.chatServiceProvider = StationModule_ChatServiceFactory.create(stationModule, talsalorRetrofitProvider);
    // Of the five chat and track events assigned here, only batched chats also take the GUnZipper.
    this.batchedChatsPostedProvider = DoubleCheck.provider(StationChatEvents_BatchedChatsPosted_Factory.create(chatsProvider, gsonProvider, gUnZipperProvider));
    this.chatPostedProvider = DoubleCheck.provider(StationChatEvents_ChatPosted_Factory.create(chatsProvider, gsonProvider));
    this.chatRemovedProvider = DoubleCheck.provider(StationChatEvents_ChatRemoved_Factory.create(chatsProvider, gsonProvider));
    this.trackBiteProvider = DoubleCheck.provider(StationEvents_TrackBite_Factory.create(stationProvider, gsonProvider));
    this.trackBitesProvider = DoubleCheck.provider(StationEvents_TrackBites_Factory.create(stationProvider, gsonProvider));
    // The final assignment. It reads twelve providers from both initialize methods, so every one
    // of them must be assigned above.
    this.stationChatStoreProvider = DoubleCheck.provider(StationChatStore_Factory.create(stationStoreProvider, foregroundStateProvider, stationChatStatusStoreProvider, chatServiceProvider, contextProvider, batchedChatsPostedProvider, chatPostedProvider, chatRemovedProvider, trackBiteProvider, trackBitesProvider, getTrackInfoProvider, isOwnUserProvider));
  }

    // A per-screen component. It holds the app component, four modules of its own, and providers
    // for screen use cases and view models, and it implements ActivityComponent's inject methods.
    // Its DoubleCheck providers are shared only among objects injected by the same instance.
    private static final class ActivityComponentImpl implements ActivityComponent {
    private final DaggerAppComponent appComponent;

    private final ProfileModule profileModule;
    private final SettingsModule settingsModule;

    private final DirectMessagesModule directMessagesModule;

    private final NotificationsModule notificationsModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Unscoped, so each get() builds a new ActiveStationViewModel over eleven inputs, most of them
     * app-level singletons.
     */
    private Provider<ActiveStationViewModel> activeStationViewModelProvider;

    private Provider<StationControlPanelViewModel> stationControlPanelViewModelProvider;

    private Provider<StationPlayingViewModel> stationPlayingViewModelProvider;

    private Provider<AlbumDetailActivityViewModel> albumDetailActivityViewModelProvider;

    private Provider<ArtistDetailActivityViewModel> artistDetailActivityViewModelProvider;

    private Provider<ClaimHandleViewModel> claimHandleViewModelProvider;

    private Provider<ConfirmViewModel> confirmViewModelProvider;

    private Provider<ConnectServiceViewModel> connectServiceViewModelProvider;

    private Provider<FollowersViewModel> followersViewModelProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    /**
     * Shared by the ConfirmViewModel and LoginViewModel providers.
     */
    private Provider<SendPhoneConfirmationCode> sendPhoneConfirmationCodeProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VerifyCode> verifyCodeProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<ListenersViewModel> listenersViewModelProvider;

    private Provider<ListAlbumsActivityViewModel> listAlbumsActivityViewModelProvider;

    private Provider<ListArtistsActivityViewModel> listArtistsActivityViewModelProvider;

    private Provider<ListPlaylistsActivityViewModel> listPlaylistsActivityViewModelProvider;

    private Provider<ListTracksActivityViewModel> listTracksActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewAndTrendingActivityViewModel> newAndTrendingActivityViewModelProvider;

    private Provider<PlaylistDetailActivityViewModel> playlistDetailActivityViewModelProvider;

    private Provider<PopularActivityViewModel> popularActivityViewModelProvider;

    private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private Provider<ScheduledStationSelectViewModel> scheduledStationSelectViewModelProvider;

    private Provider<SearchListeners> searchListenersProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private Provider<SendResetInstructions> sendResetInstructionsProvider;

    /**
     * Built over AuthService and logInProvider.
     */
    private Provider<SignUp> signUpProvider;

    private Provider<RequestActivityViewModel> requestActivityViewModelProvider;

    private Provider<CancelRequestDialogViewModel> cancelRequestDialogViewModelProvider;

    private Provider<RequestDialogViewModel> requestDialogViewModelProvider;

    private Provider<SearchAccounts> searchAccountsProvider;

    /**
     * SearchSpotify over the Spotify search service. The album detail, artist detail, albums,
     * artists, tracks and request view models all take it.
     */
    private Provider<SearchSpotify> searchSpotifyProvider;

    private Provider<SearchTopAndSuggestions> searchTopAndSuggestionsProvider;

    /**
     * Separate from the app component's switchToStationProvider. It is built from this component's
     * stationServiceProvider and read by ActiveStationViewModel.
     */
    private Provider<SwitchToStation> switchToStationProvider;
    /**
     * Scoped within this component. CommentDialogView, ListenerDialogView and the mention
     * suggestion and station reaction view models injected by one component share one
     * TriggerCommentActions.
     */
    private Provider<TriggerCommentActions> triggerCommentActionsProvider;

    /**
     * Built from this component's broadcastServiceProvider, the same one StopGuesting uses.
     */
    private Provider<SetOwnGuestMute> setOwnGuestMuteProvider;

    private Provider<StopGuesting> stopGuestingProvider;

    private Provider<SpotifyBrowseActivityViewModel> spotifyBrowseActivityViewModelProvider;

    private Provider<SpotifyLibraryActivityViewModel> spotifyLibraryActivityViewModelProvider;

    private Provider<ShowViewModel> showViewModelProvider;

    /**
     * The component-level StationService provider, distinct from the app-level one.
     */
    private Provider<StationService> stationServiceProvider;

    private Provider<SwitchToShow> switchToShowProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<DirectMessageConversationViewModel> directMessageConversationViewModelProvider;

    private Provider<DirectMessagesListViewModel> directMessagesListViewModelProvider;

    private Provider<SearchDirectMessagesViewModel> searchDirectMessagesViewModelProvider;

    private Provider<CancelGoOnAirDialogViewViewModel> cancelGoOnAirDialogViewViewModelProvider;

    private Provider<DiscoveryViewModel> discoveryViewModelProvider;

    private Provider<StationHostsViewModel> stationHostsViewModelProvider;

    private Provider<StationGuestingViewModel> stationGuestingViewModelProvider;

    private Provider<StationCommentsViewModel> stationCommentsViewModelProvider;

    private Provider<StationReactionViewModel> stationReactionViewModelProvider;

    private Provider<SearchStationsSeeAllViewModel> searchStationsSeeAllViewModelProvider;

    private Provider<SearchStationsViewModel> searchStationsViewModelProvider;

    private ActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // Modules are created here, not taken from the Builder. Each component instance therefore
      // starts with fresh Profile, Settings, DirectMessages and Notifications modules.
      this.profileModule = new ProfileModule();
      this.settingsModule = new SettingsModule();
      this.directMessagesModule = new DirectMessagesModule();
      this.notificationsModule = new NotificationsModule();

      // initialize assigns providers that initialize2 reads, such as observeUserFollowProvider,
      // followUserProvider, broadcastServiceProvider, chatServiceProvider and
      // triggerCommentActionsProvider, so it runs first.
      initialize();
      initialize2();
    }

    /**
     * Not cached at this level. Each call asks the module again and reads
     * talsalorRetrofitProvider afresh, so two callers may get different StationService objects
     * unless the module returns a shared one.
     */
    private StationService stationService() {
      return StationModule_StationServiceFactory.stationService(appComponent.stationModule, appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * The arguments follow the order of the LaunchStationOrProfile constructor: service,
     * talsalor player, station player, builder. A new use case is built on every call, with a
     * fresh stationService() lookup.
     */
    private LaunchStationOrProfile launchStationOrProfile() {
      return new LaunchStationOrProfile(stationService(), appComponent.talsalorPlayerProvider.get(), appComponent.stationPlayerProvider.get(), appComponent.stationBuilder());
    }

    /**
     * A hand-built LogIn for LaunchActivity. It uses a fresh AuthService, UserService and
     * StoreDeviceInfo with the shared UpdateAuth, UpdateUser and error reporter. logInProvider
     * builds the same type from providers for the view models.
     */
    private LogIn logIn() {
      return new LogIn(appComponent.authService(), appComponent.userService(), appComponent.updateAuthProvider.get(), appComponent.updateUserProvider.get(), appComponent.errorReportingProvider.get(), appComponent.storeDeviceInfo());
    }

    /**
     * Each call wraps the unscoped view model provider in a new ViewModelFactory. The factory
     * methods below follow this form and differ only in the provider they hold.
     */
    private ViewModelFactory<ActiveStationViewModel> viewModelFactoryOfActiveStationViewModel() {
      return new ViewModelFactory<ActiveStationViewModel>(activeStationViewModelProvider);
    }

    private ViewModelFactory<AlbumDetailActivityViewModel> viewModelFactoryOfAlbumDetailActivityViewModel(
        ) {
      return new ViewModelFactory<AlbumDetailActivityViewModel>(albumDetailActivityViewModelProvider);
    }

    private ViewModelFactory<ArtistDetailActivityViewModel> viewModelFactoryOfArtistDetailActivityViewModel(
        ) {
      return new ViewModelFactory<ArtistDetailActivityViewModel>(artistDetailActivityViewModelProvider);
    }

    private ViewModelFactory<ClaimHandleViewModel> viewModelFactoryOfClaimHandleViewModel() {
      return new ViewModelFactory<ClaimHandleViewModel>(claimHandleViewModelProvider);
    }

    private ViewModelFactory<ConfirmViewModel> viewModelFactoryOfConfirmViewModel() {
      return new ViewModelFactory<ConfirmViewModel>(confirmViewModelProvider);
    }

    private ViewModelFactory<ConnectServiceViewModel> viewModelFactoryOfConnectServiceViewModel() {
      return new ViewModelFactory<ConnectServiceViewModel>(connectServiceViewModelProvider);
    }

    private ViewModelFactory<FollowersViewModel> viewModelFactoryOfFollowersViewModel() {
      return new ViewModelFactory<FollowersViewModel>(followersViewModelProvider);
    }

    private ViewModelFactory<FollowingViewModel> viewModelFactoryOfFollowingViewModel() {
      return new ViewModelFactory<FollowingViewModel>(followingViewModelProvider);
    }

    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(loginViewModelProvider);
    }

    private ViewModelFactory<LaunchViewModel> viewModelFactoryOfLaunchViewModel() {
      return new ViewModelFactory<LaunchViewModel>(launchViewModelProvider);
    }

    private ViewModelFactory<ListenersViewModel> viewModelFactoryOfListenersViewModel() {
      return new ViewModelFactory<ListenersViewModel>(listenersViewModelProvider);
    }

    private ViewModelFactory<ListAlbumsActivityViewModel> viewModelFactoryOfListAlbumsActivityViewModel(
        ) {
      return new ViewModelFactory<ListAlbumsActivityViewModel>(listAlbumsActivityViewModelProvider);
    }

    private ViewModelFactory<ListArtistsActivityViewModel> viewModelFactoryOfListArtistsActivityViewModel(
        ) {
      return new ViewModelFactory<ListArtistsActivityViewModel>(listArtistsActivityViewModelProvider);
    }

    private ViewModelFactory<ListPlaylistsActivityViewModel> viewModelFactoryOfListPlaylistsActivityViewModel(
        ) {
      return new ViewModelFactory<ListPlaylistsActivityViewModel>(listPlaylistsActivityViewModelProvider);
    }

    private ViewModelFactory<ListTracksActivityViewModel> viewModelFactoryOfListTracksActivityViewModel(
        ) {
      return new ViewModelFactory<ListTracksActivityViewModel>(listTracksActivityViewModelProvider);
    }

    private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel() {
      return new ViewModelFactory<MainViewModel>(mainViewModelProvider);
    }

    private ViewModelFactory<NewAndTrendingActivityViewModel> viewModelFactoryOfNewAndTrendingActivityViewModel(
        ) {
      return new ViewModelFactory<NewAndTrendingActivityViewModel>(newAndTrendingActivityViewModelProvider);
    }

    private ViewModelFactory<PlaylistDetailActivityViewModel> viewModelFactoryOfPlaylistDetailActivityViewModel(
        ) {
      return new ViewModelFactory<PlaylistDetailActivityViewModel>(playlistDetailActivityViewModelProvider);
    }

    private ViewModelFactory<PopularActivityViewModel> viewModelFactoryOfPopularActivityViewModel() {
      return new ViewModelFactory<PopularActivityViewModel>(popularActivityViewModelProvider);
    }

    private ViewModelFactory<PushNotificationsViewModel> viewModelFactoryOfPushNotificationsViewModel(
        ) {
      return new ViewModelFactory<PushNotificationsViewModel>(pushNotificationsViewModelProvider);
    }

    private ViewModelFactory<RecoverPasswordViewModel> viewModelFactoryOfRecoverPasswordViewModel(
        ) {
      return new ViewModelFactory<RecoverPasswordViewModel>(recoverPasswordViewModelProvider);
    }

    private ViewModelFactory<RequestActivityViewModel> viewModelFactoryOfRequestActivityViewModel(
        ) {
      return new ViewModelFactory<RequestActivityViewModel>(requestActivityViewModelProvider);
    }

    private ViewModelFactory<ShowViewModel> viewModelFactoryOfShowViewModel() {
      return new ViewModelFactory<ShowViewModel>(showViewModelProvider);
    }

    private ViewModelFactory<SpotifyBrowseActivityViewModel> viewModelFactoryOfSpotifyBrowseActivityViewModel(
        ) {
      return new ViewModelFactory<SpotifyBrowseActivityViewModel>(spotifyBrowseActivityViewModelProvider);
    }

    private ViewModelFactory<SpotifyLibraryActivityViewModel> viewModelFactoryOfSpotifyLibraryActivityViewModel(
        ) {
      return new ViewModelFactory<SpotifyLibraryActivityViewModel>(spotifyLibraryActivityViewModelProvider);
    }

    /**
     * StartViewModel has no inputs, so its factory's provider is created inline with no field
     * behind it. Welcome below does the same.
     */
    private ViewModelFactory<StartViewModel> viewModelFactoryOfStartViewModel() {
      return new ViewModelFactory<StartViewModel>(StartViewModel_Factory.create());
    }

    private ViewModelFactory<WelcomeViewModel> viewModelFactoryOfWelcomeViewModel() {
      return new ViewModelFactory<WelcomeViewModel>(WelcomeViewModel_Factory.create());
    }

    /**
     * A fresh BroadcastService on each call, built from the module and the main Retrofit. It is
     * separate from broadcastServiceProvider.
     */
    private BroadcastService broadcastService() {
      return StationModule_BroadcastServiceFactory.broadcastService(appComponent.stationModule, appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * A new decline use case per call, each over its own BroadcastService.
     */
    private DeclineBroadcastInvite declineBroadcastInvite() {
      return new DeclineBroadcastInvite(broadcastService());
    }

    /**
     * Built directly, not through a ViewModelFactory. The shared JoinBroadcast is paired with a
     * new DeclineBroadcastInvite each time.
     */
    private BroadcastInviteViewModel broadcastInviteViewModel() {
      return new BroadcastInviteViewModel(appComponent.joinBroadcastProvider.get(), declineBroadcastInvite());
    }

    private ViewModelFactory<CancelRequestDialogViewModel> viewModelFactoryOfCancelRequestDialogViewModel(
        ) {
      return new ViewModelFactory<CancelRequestDialogViewModel>(cancelRequestDialogViewModelProvider);
    }

    private ViewModelFactory<CancelGoOnAirDialogViewViewModel> viewModelFactoryOfCancelGoOnAirDialogViewViewModel(
        ) {
      return new ViewModelFactory<CancelGoOnAirDialogViewViewModel>(cancelGoOnAirDialogViewViewModelProvider);
    }

    /**
     * A new formatter per call over AppModule's Context. CommentItemView and TipCommentView each
     * get their own.
     */
    private ChatTextFormatter chatTextFormatter() {
      return new ChatTextFormatter(AppModule_ContextFactory.context(appComponent.appModule));
    }

    private ViewModelFactory<DirectMessageConversationViewModel> viewModelFactoryOfDirectMessageConversationViewModel(
        ) {
      return new ViewModelFactory<DirectMessageConversationViewModel>(directMessageConversationViewModelProvider);
    }

    private ViewModelFactory<SearchDirectMessagesViewModel> viewModelFactoryOfSearchDirectMessagesViewModel(
        ) {
      return new ViewModelFactory<SearchDirectMessagesViewModel>(searchDirectMessagesViewModelProvider);
    }

    private ViewModelFactory<DirectMessagesListViewModel> viewModelFactoryOfDirectMessagesListViewModel(
        ) {
      return new ViewModelFactory<DirectMessagesListViewModel>(directMessagesListViewModelProvider);
    }

    private ViewModelFactory<DiscoveryViewModel> viewModelFactoryOfDiscoveryViewModel() {
      return new ViewModelFactory<DiscoveryViewModel>(discoveryViewModelProvider);
    }

    /**
     * Unscoped. Its view model is built over FileManager, ApiUpdateAvatarImage and the shared
     * UpdateUser.
     */
    private Provider<AvatarPhotoViewModel> avatarPhotoViewModelProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<MentionSuggestionsViewModel> mentionSuggestionsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PlayBarViewModel> playBarViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Scoped per component. The follow, profile, recorded shows and avatar use cases, including
     * those from followUser() and getProfile(), all share one ProfileService.
     */
    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<ReportUserViewModel> reportUserViewModelProvider;

    /**
     * A fresh StationShowsService per call, from the module and the main Retrofit.
     */
    private StationShowsService stationShowsService() {
      return StationModule_StationShowServiceFactory.stationShowService(appComponent.stationModule, (Retrofit) appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * A new SubscribeShow per call. DiscoveryView and LeaderboardView each get one, and all of
     * them share the app-level GetDiscovery.
     */
    private SubscribeShow subscribeShow() {
      return new SubscribeShow(stationShowsService(), (GetDiscovery) appComponent.getDiscoveryProvider.get());
    }

    /**
     * A new use case per call, always over the one app-level FollowStore. HomeScheduledStationView
     * and UserFollowViewModel therefore read the same store.
     */
    private ObserveUserFollow observeUserFollow() {
      return new ObserveUserFollow((FollowStore) appComponent.followStoreProvider.get());
    }

    private ViewModelFactory<LeaderboardViewModel> viewModelFactoryOfLeaderboardViewModel() {
      return new ViewModelFactory<>(leaderboardViewModelProvider);
    }

    /**
     * A new GetProfile per call over this component's ProfileService and the shared FollowStore.
     * ListenerDialogView receives it.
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
     * A fresh RotationService per call, using the module field kept on the app component.
     */
    private RotationService rotationService() {
      return RotationModule_RotationServiceFactory.rotationService(appComponent.rotationModule, (Retrofit) appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * A new LikeTrack per call. The service is fresh, but RotationStore is the shared app-level
     * one.
     */
    private LikeTrack likeTrack() {
      return new LikeTrack(rotationService(), (RotationStore) appComponent.rotationStoreProvider.get());
    }

    /**
     * A new view model per call, so ShowTrackLikeView and StationTrackLikeView each hold their
     * own. Both share TrackInfoCache and RotationStore.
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

    /**
     * A new FollowUser per call over this component's ProfileService and the shared FollowStore.
     */
    private FollowUser followUser() {
      return new FollowUser(provideProfileServiceProvider.get(), (FollowStore) appComponent.followStoreProvider.get());
    }

    /**
     * Built directly and handed to UserFollowButton, so each button gets its own view model.
     */
    private UserFollowViewModel userFollowViewModel() {
      return new UserFollowViewModel(observeUserFollow(), followUser());
    }
        private Provider<ApiUpdateAvatarImage> apiUpdateAvatarImageProvider;

    /**
     * This component's unscoped BroadcastService provider. StopGuesting and SetOwnGuestMute read
     * it.
     */
    private Provider<BroadcastService> broadcastServiceProvider;
        private Provider<BrowseSpotify> browseSpotifyProvider;
        /**
         * The component-level ChatService. GetMentionSuggestions and PostChat read it, while
         * StationChatStore uses the app component's provider.
         */
        private Provider<ChatService> chatServiceProvider;
        private Provider<CheckEmailAvailability> checkEmailAvailabilityProvider;
        private Provider<CreateChatroom> createChatroomProvider;
        private Provider<FileManager> fileManagerProvider;
        private Provider<FollowUser> followUserProvider;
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
        /**
         * Shared by the GetListeners and SearchListeners providers.
         */
        private Provider<ListenersService> listenersServiceProvider;
        private Provider<LogIn> logInProvider;
        private Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider;
        private Provider<MarkInboxViewed> markInboxViewedProvider;
        private Provider<NewAndTrendingOnTalsaLor> newAndTrendingOnTalsaLorProvider;
        /**
         * Scoped per component over the app-level emoji event and IsOwnAccount.
         */
        private Provider<ObserveEmoji> observeEmojiProvider;
        private Provider<ObserveShowBroadcastersState> observeShowBroadcastersStateProvider;
        private Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationsCountProvider;
        private Provider<ObserveUserFollow> observeUserFollowProvider;
        private Provider<PaginatedAlbums> paginatedAlbumsProvider;
        private Provider<PaginatedArtistTopAlbums> paginatedArtistTopAlbumsProvider;
        private Provider<PaginatedNewAlbumReleases> paginatedNewAlbumReleasesProvider;
        private Provider<PaginatedArtists> paginatedArtistsProvider;
        private Provider<PaginatedPlaylist> paginatedPlaylistProvider;
        private Provider<PaginatedFeaturedPlaylists> paginatedFeaturedPlaylistsProvider;
        private Provider<PaginatedTracks> paginatedTracksProvider;
        private Provider<PaginatedUserTracks> paginatedUserTracksProvider;
        private Provider<PaginatedPlaylistTracks> paginatedPlaylistTracksProvider;
        private Provider<PaginatedUserPlaylists> paginatedUserPlaylistsProvider;
        private Provider<PopularOnTalsalor> popularOnTalsalorProvider;
        private Provider<PostDirectMessage> postDirectMessageProvider;
        private Provider provideFollowsServiceProvider;
        private Provider providesPushNotificationsServiceProvider;
        private Provider provideDirectMessagesServiceProvider;
        private Provider provideNotificationsServiceProvider;

        /**
         * Assigns providers in dependency order within this component. Each use case comes before
         * the view model that takes it, and app-level providers are read from appComponent.
         */
        private void initialize() {
            // Must come before switchToStationProvider on the next line, which takes it.
            stationServiceProvider = StationModule_StationServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            switchToStationProvider = SwitchToStation_Factory.create(stationServiceProvider, appComponent.talsalorPlayerProvider, appComponent.stationPlayerProvider, appComponent.stationBuilderProvider);
            // IsOwnAccount reads ObserveAuth, and ObserveEmoji takes it on the next line.
            isOwnAccountProvider = IsOwnAccount_Factory.create(appComponent.observeAuthProvider);
            observeEmojiProvider = DoubleCheck.provider(ObserveEmoji_Factory.create(appComponent.emojiProvider, isOwnAccountProvider));
            // Assigned before StopGuesting here and read again by SetOwnGuestMute in initialize2.
            broadcastServiceProvider = StationModule_BroadcastServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            stopGuestingProvider = StopGuesting_Factory.create(broadcastServiceProvider, appComponent.broadcastPlayerProvider);
            // The last of the active-station chain, so every input above it must already be
            // assigned.
            activeStationViewModelProvider = ActiveStationViewModel_Factory.create(appComponent.stationPlayerProvider, switchToStationProvider, appComponent.stationPageStoreProvider, appComponent.getListenersCountProvider, appComponent.broadcastStateProvider, appComponent.ownBroadcasterProvider, observeEmojiProvider, appComponent.queuePlayerProvider, appComponent.sendEmojiProvider, stopGuestingProvider, appComponent.isOwnUserProvider);
            searchSpotifyProvider = SearchSpotify_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            albumDetailActivityViewModelProvider = AlbumDetailActivityViewModel_Factory.create(searchSpotifyProvider, appComponent.recentSearchesStoreProvider);
            artistDetailActivityViewModelProvider = ArtistDetailActivityViewModel_Factory.create(searchSpotifyProvider, appComponent.recentSearchesStoreProvider);
            // LogIn from providers, needed by SignUp and LoginViewModel below.
            logInProvider = LogIn_Factory.create(appComponent.authServiceProvider, appComponent.userServiceProvider, appComponent.updateAuthProvider, appComponent.updateUserProvider, appComponent.errorReportingProvider, appComponent.storeDeviceInfoProvider);
            signUpProvider = SignUp_Factory.create(appComponent.authServiceProvider, logInProvider);
            claimHandleViewModelProvider = ClaimHandleViewModel_Factory.create(signUpProvider);
            sendPhoneConfirmationCodeProvider = SendPhoneConfirmationCode_Factory.create(appComponent.authServiceProvider);
            verifyCodeProvider = VerifyCode_Factory.create(appComponent.authServiceProvider);
            confirmViewModelProvider = ConfirmViewModel_Factory.create(sendPhoneConfirmationCodeProvider, verifyCodeProvider);
            // Reads the token service that sits on the main Retrofit.
            getSpotifyClientIdProvider = GetSpotifyClientId_Factory.create(appComponent.spotifyTokenServiceProvider);
            connectServiceViewModelProvider = ConnectServiceViewModel_Factory.create(appComponent.didCompleteOnboardingProvider, appComponent.musicPlayerDelegateProvider, getSpotifyClientIdProvider);
            // Scoped per component, so GetFollows and GetFilteredFollows share one follows
            // service.
            provideFollowsServiceProvider = DoubleCheck.provider(ProfileModule_ProvideFollowsServiceFactory.create(profileModule, appComponent.talsalorRetrofitProvider));
            getFollowsProvider = GetFollows_Factory.create(provideFollowsServiceProvider);
            getFilteredFollowsProvider = GetFilteredFollows_Factory.create(provideFollowsServiceProvider);
            followersViewModelProvider = FollowersViewModel_Factory.create(getFollowsProvider, getFilteredFollowsProvider);
            followingViewModelProvider = FollowingViewModel_Factory.create(getFollowsProvider, getFilteredFollowsProvider);
            launchViewModelProvider = LaunchViewModel_Factory.create(appComponent.observeAuthProvider, appComponent.observeUserProvider, appComponent.didCompleteOnboardingProvider, appComponent.openedAppBeforeProvider, appComponent.errorReportingProvider);
            listenersServiceProvider = StationModule_ListenersServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            getListenersProvider = GetListeners_Factory.create(listenersServiceProvider);
            searchListenersProvider = SearchListeners_Factory.create(listenersServiceProvider);
            listenersViewModelProvider = ListenersViewModel_Factory.create(getListenersProvider, appComponent.getListenersCountProvider, searchListenersProvider);
            paginatedAlbumsProvider = PaginatedAlbums_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            paginatedArtistTopAlbumsProvider = PaginatedArtistTopAlbums_Factory.create(appComponent.provideSpotifySearchServiceProvider);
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
            loginViewModelProvider = LoginViewModel_Factory.create(logInProvider, checkEmailAvailabilityProvider, sendPhoneConfirmationCodeProvider);
            // MainViewModel takes the app-level deep link router, current-user subscription and
            // deeplink manager, all of them scoped.
            mainViewModelProvider = MainViewModel_Factory.create(appComponent.observeUserProvider, appComponent.deepLinkRouterProvider, appComponent.subscribeToCurrentUserProvider, appComponent.branchioDeeplinkManagerProvider);
            newAndTrendingOnTalsaLorProvider = NewAndTrendingOnTalsaLor_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider);
            newAndTrendingActivityViewModelProvider = NewAndTrendingActivityViewModel_Factory.create(newAndTrendingOnTalsaLorProvider);
            paginatedPlaylistTracksProvider = PaginatedPlaylistTracks_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            playlistDetailActivityViewModelProvider = PlaylistDetailActivityViewModel_Factory.create(paginatedPlaylistTracksProvider, appComponent.recentSearchesStoreProvider);
            popularOnTalsalorProvider = PopularOnTalsalor_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider, appComponent.mostPopularWeekStoreProvider, appComponent.mostPopularAllTimeStoreProvider);
            popularActivityViewModelProvider = PopularActivityViewModel_Factory.create(popularOnTalsalorProvider, appComponent.mostPopularWeekStoreProvider, appComponent.mostPopularAllTimeStoreProvider);
            providesPushNotificationsServiceProvider = SettingsModule_ProvidesPushNotificationsServiceFactory.create(settingsModule, appComponent.talsalorRetrofitProvider);
            getPushNotificationsSettingsProvider = GetPushNotificationsSettings_Factory.create(providesPushNotificationsServiceProvider);
            pushNotificationsViewModelProvider = PushNotificationsViewModel_Factory.create(getPushNotificationsSettingsProvider);
            // Takes the scoped phone country code together with AuthService.
            sendResetInstructionsProvider = SendResetInstructions_Factory.create(appComponent.authServiceProvider, appComponent.phoneCountryCodeProvider);
            recoverPasswordViewModelProvider = RecoverPasswordViewModel_Factory.create(sendResetInstructionsProvider);
            searchTopAndSuggestionsProvider = SearchTopAndSuggestions_Factory.create(appComponent.provideRequestServiceProvider, appComponent.provideSpotifySearchServiceProvider);
            requestActivityViewModelProvider = RequestActivityViewModel_Factory.create(searchSpotifyProvider, searchTopAndSuggestionsProvider, appComponent.recentSearchesStoreProvider);
            getShowProvider = GetShow_Factory.create(appComponent.showServiceProvider);
            getShowGuestsProvider = GetShowGuests_Factory.create(appComponent.showServiceProvider);
            // Reads the shared ShowPlayer for broadcaster state.
            observeShowBroadcastersStateProvider = ObserveShowBroadcastersState_Factory.create(appComponent.showPlayerProvider);
            // Joins GetShow with the shared ShowStore and TalsalorPlayer.
            switchToShowProvider = SwitchToShow_Factory.create(getShowProvider, appComponent.showStoreProvider, appComponent.talsalorPlayerProvider);
            // Has seven inputs, mixing component providers with app-level singletons.
            showViewModelProvider = ShowViewModel_Factory.create(appComponent.showPlayerProvider, appComponent.getTrackInfoProvider, getShowGuestsProvider, appComponent.radioModeStoreProvider, observeShowBroadcastersStateProvider, switchToShowProvider, appComponent.isPlayingProvider);
            browseSpotifyProvider = BrowseSpotify_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            spotifyBrowseActivityViewModelProvider = SpotifyBrowseActivityViewModel_Factory.create(browseSpotifyProvider, appComponent.spotifyNewAlbumReleasesStoreProvider, appComponent.spotifyFeaturedPlaylistsStoreProvider);
            paginatedUserPlaylistsProvider = PaginatedUserPlaylists_Factory.create(appComponent.provideSpotifySearchServiceProvider);
            spotifyLibraryActivityViewModelProvider = SpotifyLibraryActivityViewModel_Factory.create(paginatedUserPlaylistsProvider);
            // The two cancel-dialog view models read only app-level singletons.
            cancelRequestDialogViewModelProvider = CancelRequestDialogViewModel_Factory.create(appComponent.requestTrackProvider, appComponent.stationPlayerProvider);
            cancelGoOnAirDialogViewViewModelProvider = CancelGoOnAirDialogViewViewModel_Factory.create(appComponent.requestToGuestProvider);
            // Scoped with no inputs. The first get() creates the object that the rest of this
            // component shares.
            triggerCommentActionsProvider = DoubleCheck.provider(TriggerCommentActions_Factory.create());
            // Unscoped. The get messages, post, create chatroom, get chatrooms and mark inbox
            // viewed use cases all read it.
            provideDirectMessagesServiceProvider = DirectMessagesModule_ProvideDirectMessagesServiceFactory.create(directMessagesModule, appComponent.talsalorRetrofitProvider);
            getDirectMessagesProvider = GetDirectMessages_Factory.create(provideDirectMessagesServiceProvider);
            postDirectMessageProvider = PostDirectMessage_Factory.create(provideDirectMessagesServiceProvider, appComponent.observeUserProvider);
            createChatroomProvider = CreateChatroom_Factory.create(provideDirectMessagesServiceProvider);
            directMessageConversationViewModelProvider = DirectMessageConversationViewModel_Factory.create(getDirectMessagesProvider, postDirectMessageProvider, createChatroomProvider);
            searchAccountsProvider = SearchAccounts_Factory.create(appComponent.provideDiscoveryServiceProvider, appComponent.isOwnUserProvider);
            searchDirectMessagesViewModelProvider = SearchDirectMessagesViewModel_Factory.create(searchAccountsProvider);
            getChatroomsProvider = GetChatrooms_Factory.create(provideDirectMessagesServiceProvider);
            directMessagesListViewModelProvider = DirectMessagesListViewModel_Factory.create(getChatroomsProvider);
            markInboxViewedProvider = MarkInboxViewed_Factory.create(provideDirectMessagesServiceProvider);
            // Defined once, so DiscoveryViewModel and NotificationsViewModel take the same
            // provider over the app-level UnreadCountStore.
            observeUnreadNotificationsCountProvider = ObserveUnreadNotificationsCount_Factory.create(appComponent.unreadCountStoreProvider);
            discoveryViewModelProvider = DiscoveryViewModel_Factory.create(appComponent.getDiscoveryProvider, markInboxViewedProvider, observeUnreadNotificationsCountProvider);
            getLeaderboardProvider = GetLeaderboard_Factory.create(appComponent.leaderboardServiceProvider);
            leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(getLeaderboardProvider);
            // Assigned before the follow, profile, recorded shows and avatar use cases that take
            // it.
            provideProfileServiceProvider = DoubleCheck.provider(ProfileModule_ProvideProfileServiceFactory.create(profileModule, appComponent.talsalorRetrofitProvider));
            chatServiceProvider = StationModule_ChatServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider);
            getMentionSuggestionsProvider = GetMentionSuggestions_Factory.create(chatServiceProvider);
            mentionSuggestionsViewModelProvider = MentionSuggestionsViewModel_Factory.create(getMentionSuggestionsProvider, triggerCommentActionsProvider);
            provideNotificationsServiceProvider = NotificationsModule_ProvideNotificationsServiceFactory.create(notificationsModule, appComponent.talsalorRetrofitProvider);
            // Both notification loaders take SetUnreadNotificationsCount, so they hold the same
            // store that ObserveUnreadNotificationsCount reads.
            getAllNotificationsProvider = GetAllNotifications_Factory.create(provideNotificationsServiceProvider, appComponent.setUnreadNotificationsCountProvider);
            getMentionNotificationsProvider = GetMentionNotifications_Factory.create(provideNotificationsServiceProvider, appComponent.setUnreadNotificationsCountProvider);
            markAllNotificationsAsReadProvider = MarkAllNotificationsAsRead_Factory.create(provideNotificationsServiceProvider);
            notificationsViewModelProvider = NotificationsViewModel_Factory.create(getAllNotificationsProvider, getMentionNotificationsProvider, observeUnreadNotificationsCountProvider, markAllNotificationsAsReadProvider);
            playBarViewModelProvider = PlayBarViewModel_Factory.create(appComponent.talsalorPlayerProvider);
            followUserProvider = FollowUser_Factory.create(provideProfileServiceProvider, appComponent.followStoreProvider);
            observeUserFollowProvider = ObserveUserFollow_Factory.create(appComponent.followStoreProvider);
            getProfileProvider = GetProfile_Factory.create(provideProfileServiceProvider, appComponent.followStoreProvider);
            getUserRecordedShowsProvider = GetUserRecordedShows_Factory.create(provideProfileServiceProvider);
            profileViewModelProvider = ProfileViewModel_Factory.create(followUserProvider, observeUserFollowProvider, getProfileProvider, getUserRecordedShowsProvider, appComponent.observeUserProvider);
            // FileManager over the Context, taken by the avatar view model.
            fileManagerProvider = FileManager_Factory.create(appComponent.contextProvider);
            apiUpdateAvatarImageProvider = ApiUpdateAvatarImage_Factory.create(provideProfileServiceProvider);
            avatarPhotoViewModelProvider = AvatarPhotoViewModel_Factory.create(fileManagerProvider, apiUpdateAvatarImageProvider, appComponent.updateUserProvider);
        }

    private Provider<ReportService> reportServiceProvider;

    private Provider<ReportUser> reportUserProvider;

    private Provider<PostChat> postChatProvider;

    private Provider<SettingsService> providesSettingsServiceProvider;

    private Provider<Logout> logoutProvider;

    /**
     * Reads observeUserFollowProvider, followUserProvider, broadcastServiceProvider,
     * chatServiceProvider and triggerCommentActionsProvider, all assigned in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {
      // reportServiceProvider and reportUserProvider are assigned inside the argument list. Each
      // inner assignment runs before the create call that encloses it, so each provider is set
      // before the factory that takes it.
      this.reportUserViewModelProvider = ReportUserViewModel_Factory.create(reportUserProvider = ReportUser_Factory.create(reportServiceProvider = StationModule_ReportServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider)));
      this.requestDialogViewModelProvider = RequestDialogViewModel_Factory.create(appComponent.requestTrackProvider, appComponent.stationPlayerProvider, appComponent.broadcastStateProvider);
      this.scheduledStationSelectViewModelProvider = ScheduledStationSelectViewModel_Factory.create(observeUserFollowProvider, followUserProvider);
      this.searchStationsViewModelProvider = SearchStationsViewModel_Factory.create(appComponent.providesReelServiceProvider);
      this.searchStationsSeeAllViewModelProvider = SearchStationsSeeAllViewModel_Factory.create(appComponent.providesReelServiceProvider);
      // The same inline pattern: providesSettingsServiceProvider is assigned as it is passed to
      // Logout, which also takes the unscoped CompleteLogout provider.
      this.logoutProvider = Logout_Factory.create(providesSettingsServiceProvider = SettingsModule_ProvidesSettingsServiceFactory.create(settingsModule, appComponent.talsalorRetrofitProvider), appComponent.completeLogoutProvider);
      // SettingsViewModel gets both the Logout and CompleteLogout providers, plus the shared
      // MusicPlayerDelegate.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponent.musicPlayerDelegateProvider, logoutProvider, appComponent.completeLogoutProvider);
      this.stationCommentsViewModelProvider = StationCommentsViewModel_Factory.create(appComponent.observeUserProvider, appComponent.stationChatStoreProvider);
      // Has six inputs drawn from both this component and the app component.
      this.stationControlPanelViewModelProvider = StationControlPanelViewModel_Factory.create(followUserProvider, appComponent.requestTrackProvider, appComponent.stationPlayerProvider, appComponent.requestToGuestProvider, observeUserFollowProvider, appComponent.hasGuestedBeforeProvider);
      this.setOwnGuestMuteProvider = SetOwnGuestMute_Factory.create(appComponent.broadcastStateProvider, appComponent.broadcastPlayerProvider, broadcastServiceProvider, appComponent.isOwnUserProvider);
      this.stationGuestingViewModelProvider = StationGuestingViewModel_Factory.create(appComponent.broadcastStateProvider, setOwnGuestMuteProvider, appComponent.ownBroadcasterProvider);
      this.stationHostsViewModelProvider = StationHostsViewModel_Factory.create(appComponent.broadcastStateProvider, appComponent.hostSpeechStoreProvider, appComponent.isPlayingProvider);
      this.stationPlayingViewModelProvider = StationPlayingViewModel_Factory.create(appComponent.musicPlayerDelegateProvider, appComponent.queuePlayerProvider, appComponent.stationPlayerProvider, appComponent.broadcastStateProvider);
      // PostChat uses this component's ChatService with the app-level chat posted and chat removed
      // events.
      this.postChatProvider = PostChat_Factory.create(chatServiceProvider, appComponent.chatPostedProvider, appComponent.observeUserProvider, appComponent.chatRemovedProvider);
      // Shares TriggerCommentActions and the chat status store with the rest of the station
      // screens.
      this.stationReactionViewModelProvider = StationReactionViewModel_Factory.create(appComponent.stationPlayerProvider, appComponent.sendEmojiProvider, postChatProvider, triggerCommentActionsProvider, appComponent.stationChatStatusStoreProvider);
    }

    /**
     * Returns the app-level scoped monitor, so every component hands out the same object.
     */
    @Override
    public NetworkConnectionMonitor networkConnectionMonitor() {
      return (NetworkConnectionMonitor) appComponent.networkConnectionMonitorProvider.get();
    }

    /**
     * Each public inject overload delegates to its private inject helper below, which does the
     * member assignments.
     */
    @Override
    public void inject(ActiveStationActivity activity) {
      injectActiveStationActivity(activity);
    }

    @Override
    public void inject(AlbumDetailActivity activity) {
      injectAlbumDetailActivity(activity);
    }

    @Override
    public void inject(ArtistDetailActivity activity) {
      injectArtistDetailActivity(activity);
    }

    @Override
    public void inject(ClaimHandleActivity activity) {
      injectClaimHandleActivity(activity);
    }

    @Override
    public void inject(ConfirmActivity activity) {
      injectConfirmActivity(activity);
    }

    @Override
    public void inject(ConnectServiceActivity activity) {
      injectConnectServiceActivity(activity);
    }

    @Override
    public void inject(FollowersActivity activity) {
      injectFollowersActivity(activity);
    }

    @Override
    public void inject(FollowingActivity activity) {
      injectFollowingActivity(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(ListenersActivity activity) {
      injectListenersActivity(activity);
    }

    @Override
    public void inject(ListAlbumsActivity activity) {
      injectListAlbumsActivity(activity);
    }

    @Override
    public void inject(ListArtistsActivity activity) {
      injectListArtistsActivity(activity);
    }

    @Override
    public void inject(ListPlaylistsActivity activity) {
      injectListPlaylistsActivity(activity);
    }

    @Override
    public void inject(ListTracksActivity activity) {
      injectListTracksActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(NewsAndTrendingActivity activity) {
      injectNewsAndTrendingActivity(activity);
    }

    @Override
    public void inject(PlaylistDetailActivity activity) {
      injectPlaylistDetailActivity(activity);
    }

    @Override
    public void inject(PopularActivity activity) {
      injectPopularActivity(activity);
    }

    @Override
    public void inject(PushNotificationsActivity activity) {
      injectPushNotificationsActivity(activity);
    }

    @Override
    public void inject(RecoverPasswordActivity activity) {
      injectRecoverPasswordActivity(activity);
    }

    @Override
    public void inject(RequestActivity activity) {
      injectRequestActivity(activity);
    }

    @Override
    public void inject(ShowActivity activity) {
      injectShowActivity(activity);
    }

    @Override
    public void inject(SignUpCongratsActivity activity) {
      injectSignUpCongratsActivity(activity);
    }

    @Override
    public void inject(SpotifyBrowseActivity activity) {
      injectSpotifyBrowseActivity(activity);
    }

    @Override
    public void inject(SpotifyLibraryActivity activity) {
      injectSpotifyLibraryActivity(activity);
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(BroadcastInviteDialogView view) {
      injectBroadcastInviteDialogView(view);
    }

    @Override
    public void inject(CancelRequestDialogView view) {
      injectCancelRequestDialogView(view);
    }

    @Override
    public void inject(CancelGoOnAirDialogView view) {
      injectCancelGoOnAirDialogView(view);
    }

    @Override
    public void inject(CommentDialogView view) {
      injectCommentDialogView(view);
    }

    @Override
    public void inject(CommentItemView view) {
      injectCommentItemView(view);
    }

    @Override
    public void inject(DirectMessageConversationView view) {
      injectDirectMessageConversationView(view);
    }

    @Override
    public void inject(SearchDirectMessagesView view) {
      injectSearchDirectMessagesView(view);
    }

    @Override
    public void inject(DirectMessagesListView view) {
      injectDirectMessagesListView(view);
    }

    @Override
    public void inject(DiscoveryView view) {
      injectDiscoveryView(view);
    }

    @Override
    public void inject(HomeScheduledStationView view) {
      injectHomeScheduledStationView(view);
    }

    @Override
    public void inject(LeaderboardView view) {
      injectLeaderboardView(view);
    }

    @Override
    public void inject(ItemLeaderView view) {
      injectItemLeaderView(view);
    }

    @Override
    public void inject(ListenerDialogView view) {
      injectListenerDialogView(view);
    }

    @Override
    public void inject(MentionSuggestionsView view) {
      injectMentionSuggestionsView(view);
    }

    @Override
    public void inject(NotificationsView view) {
      injectNotificationsView(view);
    }

    @Override
    public void inject(PlayBarView view) {
      injectPlayBarView(view);
    }

    @Override
    public void inject(PreviewButtonView view) {
      injectPreviewButtonView(view);
    }

    @Override
    public void inject(ProfileView view) {
      injectProfileView(view);
    }

    @Override
    public void inject(ReportUserDialogView view) {
      injectReportUserDialogView(view);
    }

    @Override
    public void inject(RequestDialogView view) {
      injectRequestDialogView(view);
    }

    @Override
    public void inject(ScheduledStationSelectView view) {
      injectScheduledStationSelectView(view);
    }

    @Override
    public void inject(SearchStationsView view) {
      injectSearchStationsView(view);
    }

    @Override
    public void inject(SearchStationsSeeAllView view) {
      injectSearchStationsSeeAllView(view);
    }

    @Override
    public void inject(SettingsView view) {
      injectSettingsView(view);
    }

    @Override
    public void inject(ShowTrackLikeView view) {
      injectShowTrackLikeView(view);
    }

    @Override
    public void inject(StationCommentsView view) {
      injectStationCommentsView(view);
    }

    @Override
    public void inject(StationControlPanelView view) {
      injectStationControlPanelView(view);
    }

    @Override
    public void inject(StationGuestingView view) {
      injectStationGuestingView(view);
    }

    @Override
    public void inject(StationHostItemView view) {
      injectStationHostItemView(view);
    }

    @Override
    public void inject(StationHostsView view) {
      injectStationHostsView(view);
    }

    @Override
    public void inject(StationPlayingView view) {
      injectStationPlayingView(view);
    }

    @Override
    public void inject(StationMuteButton view) {
      injectStationMuteButton(view);
    }

    @Override
    public void inject(StationTrackLikeView view) {
      injectStationTrackLikeView(view);
    }

    @Override
    public void inject(StationReactionView view) {
      injectStationReactionView(view);
    }

    @Override
    public void inject(UserFollowButton view) {
      injectUserFollowButton(view);
    }

    @Override
    public void inject(TipCommentView view) {
      injectTipCommentView(view);
    }

    @Override
    public void inject(TrackOptionsDialogView view) {
      injectTrackOptionsDialogView(view);
    }

    @Override
    public void inject(SearchStationsResultsView view) {
      injectSearchStationsResultsView(view);
    }

    /**
     * Helpers set each member through the class's MembersInjector and return the same instance. A
     * new ViewModelFactory is created on every call.
     */
    private ActiveStationActivity injectActiveStationActivity(ActiveStationActivity instance) {
      ActiveStationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfActiveStationViewModel());
      return instance;
    }

    private AlbumDetailActivity injectAlbumDetailActivity(AlbumDetailActivity instance) {
      AlbumDetailActivity_MembersInjector.injectViewModelProvider(instance, viewModelFactoryOfAlbumDetailActivityViewModel());
      return instance;
    }

    private ArtistDetailActivity injectArtistDetailActivity(ArtistDetailActivity instance) {
      ArtistDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfArtistDetailActivityViewModel());
      return instance;
    }

    private ClaimHandleActivity injectClaimHandleActivity(ClaimHandleActivity instance) {
      ClaimHandleActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfClaimHandleViewModel());
      return instance;
    }

    private ConfirmActivity injectConfirmActivity(ConfirmActivity instance) {
      ConfirmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConfirmViewModel());
      return instance;
    }

    private ConnectServiceActivity injectConnectServiceActivity(ConnectServiceActivity instance) {
      // Two members: the shared AuthorizeSpotify and a new view model factory.
      ConnectServiceActivity_MembersInjector.injectAuthorizeSpotify(instance, appComponent.authorizeSpotifyProvider.get());
      ConnectServiceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConnectServiceViewModel());
      return instance;
    }

    private FollowersActivity injectFollowersActivity(FollowersActivity instance) {
      FollowersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFollowersViewModel());
      return instance;
    }

    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFollowingViewModel());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // Sets four members in turn: a freshly built LogIn, the shared UpdateAuth, a view model
      // factory and the shared deeplink manager.
      LaunchActivity_MembersInjector.injectLogIn(instance, DaggerAppComponent.ActivityComponentImpl.this.logIn());
      LaunchActivity_MembersInjector.injectUpdateAuth(instance, appComponent.updateAuthProvider.get());
      LaunchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLaunchViewModel());
      LaunchActivity_MembersInjector.injectBranchioDeeplinkManager(instance, appComponent.branchioDeeplinkManagerProvider.get());
      return instance;
    }

    private ListenersActivity injectListenersActivity(ListenersActivity instance) {
      ListenersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListenersViewModel());
      return instance;
    }

    private ListAlbumsActivity injectListAlbumsActivity(ListAlbumsActivity instance) {
      ListAlbumsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListAlbumsActivityViewModel());
      return instance;
    }

    private ListArtistsActivity injectListArtistsActivity(ListArtistsActivity instance) {
      ListArtistsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListArtistsActivityViewModel());
      return instance;
    }

    private ListPlaylistsActivity injectListPlaylistsActivity(ListPlaylistsActivity instance) {
      ListPlaylistsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListPlaylistsActivityViewModel());
      return instance;
    }

    private ListTracksActivity injectListTracksActivity(ListTracksActivity instance) {
      ListTracksActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListTracksActivityViewModel());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoginViewModel());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMainViewModel());
      // A new LaunchStationOrProfile per injection, built with a fresh StationService.
      MainActivity_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      return instance;
    }

    private NewsAndTrendingActivity injectNewsAndTrendingActivity(NewsAndTrendingActivity instance) {
      NewsAndTrendingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewAndTrendingActivityViewModel());
      return instance;
    }

    private PlaylistDetailActivity injectPlaylistDetailActivity(PlaylistDetailActivity instance) {
      PlaylistDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPlaylistDetailActivityViewModel());
      return instance;
    }

    private PopularActivity injectPopularActivity(PopularActivity instance) {
      PopularActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPopularActivityViewModel());
      return instance;
    }

    private PushNotificationsActivity injectPushNotificationsActivity(
        PushNotificationsActivity instance) {
      PushNotificationsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPushNotificationsViewModel());
      return instance;
    }

    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      RecoverPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRecoverPasswordViewModel());
      return instance;
    }

    private RequestActivity injectRequestActivity(RequestActivity instance) {
      RequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRequestActivityViewModel());
      return instance;
    }

    private ShowActivity injectShowActivity(ShowActivity instance) {
      ShowActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfShowViewModel());
      return instance;
    }

    private SignUpCongratsActivity injectSignUpCongratsActivity(SignUpCongratsActivity instance) {
      // No view model here. The activity gets the shared ObserveUser directly.
      SignUpCongratsActivity_MembersInjector.injectObserveUser(instance, appComponent.observeUserProvider.get());
      return instance;
    }

    private SpotifyBrowseActivity injectSpotifyBrowseActivity(SpotifyBrowseActivity instance) {
      SpotifyBrowseActivity_MembersInjector.injectViewModelProvider(instance, viewModelFactoryOfSpotifyBrowseActivityViewModel());
      return instance;
    }

    private SpotifyLibraryActivity injectSpotifyLibraryActivity(SpotifyLibraryActivity instance) {
      SpotifyLibraryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSpotifyLibraryActivityViewModel());
      return instance;
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStartViewModel());
      // injectResources receives the scoped onboarding video list, so every StartActivity gets the
      // same List.
      StartActivity_MembersInjector.injectResources(instance, appComponent.provideVideosProvider.get());
      return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWelcomeViewModel());
      return instance;
    }

    private BroadcastInviteDialogView injectBroadcastInviteDialogView(
        BroadcastInviteDialogView instance) {
      // Sets a view model instance directly rather than a factory, and that instance is new for
      // each injection.
      BroadcastInviteDialogView_MembersInjector.injectViewModel(instance, broadcastInviteViewModel());
      return instance;
    }

    private CancelRequestDialogView injectCancelRequestDialogView(
        CancelRequestDialogView instance) {
      CancelRequestDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCancelRequestDialogViewModel());
      return instance;
    }

    private CancelGoOnAirDialogView injectCancelGoOnAirDialogView(
        CancelGoOnAirDialogView instance) {
      CancelGoOnAirDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCancelGoOnAirDialogViewViewModel());
      return instance;
    }

    private CommentDialogView injectCommentDialogView(CommentDialogView instance) {
      // Shares the component-scoped TriggerCommentActions with the listener dialog and the mention
      // and reaction view models.
      CommentDialogView_MembersInjector.injectTriggerCommentActions(instance, triggerCommentActionsProvider.get());
      return instance;
    }

    private CommentItemView injectCommentItemView(CommentItemView instance) {
      CommentItemView_MembersInjector.injectFormatter(instance, chatTextFormatter());
      return instance;
    }

    private DirectMessageConversationView injectDirectMessageConversationView(
        DirectMessageConversationView instance) {
      DirectMessageConversationView_MembersInjector.injectDirectMessageConversationViewModelFactory(instance, viewModelFactoryOfDirectMessageConversationViewModel());
      // Each injection gets a fresh IsOwnUser from appComponent.isOwnUser().
      DirectMessageConversationView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private SearchDirectMessagesView injectSearchDirectMessagesView(
        SearchDirectMessagesView instance) {
      SearchDirectMessagesView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      SearchDirectMessagesView_MembersInjector.injectDirectMessagesViewModelFactory(instance, viewModelFactoryOfSearchDirectMessagesViewModel());
      return instance;
    }

    private DirectMessagesListView injectDirectMessagesListView(DirectMessagesListView instance) {
      DirectMessagesListView_MembersInjector.injectDirectMessagesListViewModelFactory(instance, viewModelFactoryOfDirectMessagesListViewModel());
      DirectMessagesListView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private DiscoveryView injectDiscoveryView(DiscoveryView instance) {
      DiscoveryView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDiscoveryViewModel());
      // Sets three members, two of them new objects per injection: LaunchStationOrProfile and
      // SubscribeShow.
      DiscoveryView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      DiscoveryView_MembersInjector.injectSubscribeShow(instance, subscribeShow());
      return instance;
    }

    private HomeScheduledStationView injectHomeScheduledStationView(
        HomeScheduledStationView instance) {
      // A new ObserveUserFollow per injection over the shared FollowStore.
      HomeScheduledStationView_MembersInjector.injectObserveUserFollow(instance, observeUserFollow());
      return instance;
    }

    private LeaderboardView injectLeaderboardView(LeaderboardView instance) {
      LeaderboardView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLeaderboardViewModel());
      LeaderboardView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      LeaderboardView_MembersInjector.injectSubscribeShow(instance, subscribeShow());
      return instance;
    }

    private ItemLeaderView injectItemLeaderView(ItemLeaderView instance) {
      ItemLeaderView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      return instance;
    }

    private ListenerDialogView injectListenerDialogView(ListenerDialogView instance) {
      // GetProfile is new per injection, while TriggerCommentActions is the component-scoped one.
      ListenerDialogView_MembersInjector.injectGetProfile(instance, getProfile());
      ListenerDialogView_MembersInjector.injectTriggerCommentActions(instance, triggerCommentActionsProvider.get());
      return instance;
    }

    private MentionSuggestionsView injectMentionSuggestionsView(MentionSuggestionsView instance) {
      MentionSuggestionsView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMentionSuggestionsViewModel());
      return instance;
    }

    private NotificationsView injectNotificationsView(NotificationsView instance) {
      NotificationsView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNotificationsViewModel());
      NotificationsView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    private PlayBarView injectPlayBarView(PlayBarView instance) {
      PlayBarView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPlayBarViewModel());
      PlayBarView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    private PreviewButtonView injectPreviewButtonView(PreviewButtonView instance) {
      // Every PreviewButtonView gets the one scoped PreviewPlayer.
      PreviewButtonView_MembersInjector.injectPreviewPlayer(instance, (PreviewPlayer) appComponent.previewPlayerProvider.get());
      return instance;
    }

    private ProfileView injectProfileView(ProfileView instance) {
      ProfileView_MembersInjector.injectProfileViewModelFactory(instance, viewModelFactoryOfProfileViewModel());
      // Sets two view model factories, for the profile and the avatar, plus a new IsOwnUser.
      ProfileView_MembersInjector.injectAvatarViewModelFactory(instance, viewModelFactoryOfAvatarPhotoViewModel());
      ProfileView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private ReportUserDialogView injectReportUserDialogView(ReportUserDialogView instance) {
      ReportUserDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfReportUserViewModel());
      return instance;
    }

    private RequestDialogView injectRequestDialogView(RequestDialogView instance) {
      RequestDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRequestDialogViewModel());
      return instance;
    }

    private ScheduledStationSelectView injectScheduledStationSelectView(ScheduledStationSelectView instance) {
      ScheduledStationSelectView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfScheduledStationSelectViewModel());
      ScheduledStationSelectView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    private SearchStationsView injectSearchStationsView(SearchStationsView instance) {
      SearchStationsView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSearchStationsViewModel());
      SearchStationsView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    private SearchStationsSeeAllView injectSearchStationsSeeAllView(SearchStationsSeeAllView instance) {
      SearchStationsSeeAllView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSearchStationsSeeAllViewModel());
      SearchStationsSeeAllView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    private SettingsView injectSettingsView(SettingsView instance) {
      SettingsView_MembersInjector.injectSettingsViewModelFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }

    private ShowTrackLikeView injectShowTrackLikeView(ShowTrackLikeView instance) {
      // Also receives an ActiveStationViewModel factory, wrapping the same provider the station
      // activity uses.
      ShowTrackLikeView_MembersInjector.injectViewModel(instance, trackLikeViewModel());
      ShowTrackLikeView_MembersInjector.injectStationViewModelFactory(instance, viewModelFactoryOfActiveStationViewModel());
      return instance;
    }

    private StationCommentsView injectStationCommentsView(StationCommentsView instance) {
      StationCommentsView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationCommentsViewModel());
      return instance;
    }

    private StationControlPanelView injectStationControlPanelView(StationControlPanelView instance) {
      StationControlPanelView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationControlPanelViewModel());
      // The shared MusicPlayerDelegate is injected beside the view model factory.
      StationControlPanelView_MembersInjector.injectMusicPlayerDelegate(instance, (MusicPlayerDelegate) appComponent.musicPlayerDelegateProvider.get());
      return instance;
    }

    private StationGuestingView injectStationGuestingView(StationGuestingView instance) {
      StationGuestingView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationGuestingViewModel());
      return instance;
    }

    private StationHostItemView injectStationHostItemView(StationHostItemView instance) {
      StationHostItemView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private StationHostsView injectStationHostsView(StationHostsView instance) {
      StationHostsView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationHostsViewModel());
      return instance;
    }

    private StationPlayingView injectStationPlayingView(StationPlayingView instance) {
      StationPlayingView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationPlayingViewModel());
      return instance;
    }

    private StationMuteButton injectStationMuteButton(StationMuteButton instance) {
      // Both members are app-level singletons: IsPlaying and OwnBroadcaster.
      StationMuteButton_MembersInjector.injectIsPlaying(instance, (IsPlaying) appComponent.isPlayingProvider.get());
      StationMuteButton_MembersInjector.injectOwnBroadcaster(instance, (OwnBroadcaster) appComponent.ownBroadcasterProvider.get());
      return instance;
    }

    private StationTrackLikeView injectStationTrackLikeView(StationTrackLikeView instance) {
      StationTrackLikeView_MembersInjector.injectViewModel(instance, trackLikeViewModel());
      StationTrackLikeView_MembersInjector.injectStationViewModelFactory(instance, viewModelFactoryOfActiveStationViewModel());
      return instance;
    }

    private StationReactionView injectStationReactionView(StationReactionView instance) {
      // A new CountCommentCharacters is created directly, with no provider behind it.
      StationReactionView_MembersInjector.injectCountChars(instance, new CountCommentCharacters());
      StationReactionView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStationReactionViewModel());
      return instance;
    }

    private UserFollowButton injectUserFollowButton(UserFollowButton instance) {
      UserFollowButton_MembersInjector.injectViewModel(instance, userFollowViewModel());
      return instance;
    }

    private TipCommentView injectTipCommentView(TipCommentView instance) {
      TipCommentView_MembersInjector.injectFormatter(instance, chatTextFormatter());
      return instance;
    }

    private TrackOptionsDialogView injectTrackOptionsDialogView(TrackOptionsDialogView instance) {
      // Gets the shared GetTrackInfo, so the dialog reads the same TrackInfoCache as the players.
      TrackOptionsDialogView_MembersInjector.injectGetTrackInfo(instance, (GetTrackInfo) appComponent.getTrackInfoProvider.get());
      return instance;
    }

    private SearchStationsResultsView injectSearchStationsResultsView(
        SearchStationsResultsView instance) {
      SearchStationsResultsView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    @Override
    public void inject(OnFireInfoView view) {
    }

    @Override
    public void inject(ProfileActivity activity) {
    }

    @Override
    public void inject(SettingsActivity activity) {
    }

    @Override
    public void inject(DirectMessageActivity activity) {
    }

    @Override
    public void inject(DirectMessagesActivity activity) {
    }

    @Override
    public void inject(SetPasswordActivity activity) {
    }

    @Override
    public void inject(GoOnAirTutorialDialogView view) {
    }

    @Override
    public void inject(ChatStatusCommentView view) {
    }

    @Override
    public void inject(VideoFragment fragment) {
    }
  }

  // Collects modules before build(). Each setter rejects null and returns the builder so calls can
  // be chained.
  public static final class Builder {
    private AppModule appModule;

    private AuthModule authModule;

    private DiscoveryModule discoveryModule;

    private GsonModule gsonModule;

    private LeaderboardModule leaderboardModule;

    private MainModule mainModule;

    private NetworkModule networkModule;

    private OnboardingModule onboardingModule;

    private PlayerModule playerModule;

    private PhenixModule phenixModule;

    private PusherModule pusherModule;

    private RotationModule rotationModule;

    private ShowModule showModule;

    private StationModule stationModule;

    private AnalyticsModule analyticsModule;

    private RequestModule requestModule;

    private Builder() {
    }

    /**
     * checkNotNull throws on null, so a module can be left unset but never set to null.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      this.discoveryModule = Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder leaderboardModule(LeaderboardModule leaderboardModule) {
      this.leaderboardModule = Preconditions.checkNotNull(leaderboardModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder phenixModule(PhenixModule phenixModule) {
      this.phenixModule = Preconditions.checkNotNull(phenixModule);
      return this;
    }

    public Builder pusherModule(PusherModule pusherModule) {
      this.pusherModule = Preconditions.checkNotNull(pusherModule);
      return this;
    }

    public Builder rotationModule(RotationModule rotationModule) {
      this.rotationModule = Preconditions.checkNotNull(rotationModule);
      return this;
    }

    public Builder showModule(ShowModule showModule) {
      this.showModule = Preconditions.checkNotNull(showModule);
      return this;
    }

    public Builder stationModule(StationModule stationModule) {
      this.stationModule = Preconditions.checkNotNull(stationModule);
      return this;
    }

    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    /**
     * Fills in a default for every unset module except AppModule, which must have been set, then
     * hands all sixteen to the private constructor.
     */
    public AppComponent build() {
      // Each unset module from here on is replaced with a new instance made by its no-argument
      // constructor.
      if(analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // AppModule has no default, so build() fails here when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if(authModule == null) {
        this.authModule = new AuthModule();
      }
      if(discoveryModule == null) {
        this.discoveryModule = new DiscoveryModule();
      }
      if(gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if(leaderboardModule == null) {
        this.leaderboardModule = new LeaderboardModule();
      }
      if(mainModule == null) {
        this.mainModule = new MainModule();
      }
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if(playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if(phenixModule == null) {
        this.phenixModule = new PhenixModule();
      }
      if(pusherModule == null) {
        this.pusherModule = new PusherModule();
      }
      if(rotationModule == null) {
        this.rotationModule = new RotationModule();
      }
      if(showModule == null) {
        this.showModule = new ShowModule();
      }
      if(stationModule == null) {
        this.stationModule = new StationModule();
      }
      if(requestModule == null) {
        this.requestModule = new RequestModule();
      }
      return new DaggerAppComponent(analyticsModule, appModule, authModule, discoveryModule, gsonModule, leaderboardModule, mainModule, networkModule, onboardingModule, playerModule, phenixModule, pusherModule, rotationModule, showModule, stationModule, requestModule);
    }
  }
}

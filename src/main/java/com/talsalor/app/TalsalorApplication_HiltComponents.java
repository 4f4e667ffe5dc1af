/*
 * Declares the dependency-injection component tree for the app with Dagger and Hilt. It has one
 * application-wide root component and child components for activity-retained state, view models,
 * activities, fragments, views and services. Each nested component lists the modules whose
 * bindings it owns and the injector and entry-point interfaces it must satisfy, and its scope
 * annotation fixes how long scoped objects live. The small builder modules at the end link the
 * tree: a module that names a child in its subcomponents attribute, once installed in a parent,
 * makes that child's builder injectable there, and its @Binds method exposes that builder under
 * the generic Hilt builder type. Bindings flow downward only, so an object provided in a child is
 * invisible to its parent and to its siblings.
 */
package com.talsalor.app;

import com.talsalor.android.di.BugReporterModule;
import com.talsalor.app.account.module.AccountMenuCollectionModule;
import com.talsalor.app.account.module.AccountModule;
import com.talsalor.app.account.receiver.UserPresentBroadcastReceiver_GeneratedInjector;
import com.talsalor.app.account.view_model.AccountActionsViewModel_HiltModules;
import com.talsalor.app.account.view_model.AccountMenuFullCollectionViewModel_HiltModules;
import com.talsalor.app.agora.di.AgoraModule;
import com.talsalor.app.allaccess.module.AllAccessModule;
import com.talsalor.app.allaccess.ui.stats.OtherProfileCollectionSheetViewModel_HiltModules;
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel_HiltModules;
import com.talsalor.app.artist_promo.module.ArtistPromoModule;
import com.talsalor.app.artist_promo.view_model.ArtistPromoBannerViewModel_HiltModules;
import com.talsalor.app.artist_promo.view_model.VoiceNoteViewModel_HiltModules;
import com.talsalor.app.auth.module.AuthenticationApiModule;
import com.talsalor.app.auth.ui.AuthenticationActivity_GeneratedInjector;
import com.talsalor.app.auth.ui.SpotifyAuthActivity_GeneratedInjector;
import com.talsalor.app.auth.ui.SpotifyAuthHandlerActivity_GeneratedInjector;
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel_HiltModules;
import com.talsalor.app.base.module.ApplicationModule;
import com.talsalor.app.base.module.ConfigurationModule;
import com.talsalor.app.base.module.ContextModule;
import com.talsalor.app.base.module.SystemServiceModule;
import com.talsalor.app.base.network.NetworkModule;
import com.talsalor.app.base.network.model.AdapterModule;
import com.talsalor.app.broadcast.module.PhenixModule;
import com.talsalor.app.broadcast.view_model.BroadcastSpeechMonitoringViewModel_HiltModules;
import com.talsalor.app.broadcast.view_model.BroadcastViewModel_HiltModules;
import com.talsalor.app.broadcast.view_model.BroadcastersViewModel_HiltModules;
import com.talsalor.app.broadcasting.BroadcastingApiModule;
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel_HiltModules;
import com.talsalor.app.bug_reporter.view_model.BugReporterFormViewModel_HiltModules;
import com.talsalor.app.bug_reporter.view_model.BugReporterViewModel_HiltModules;
import com.talsalor.app.channel.module.ChannelModule;
import com.talsalor.app.channel.ui.ChannelBottomSheetHolderViewModel_HiltModules;
import com.talsalor.app.channel.ui.ChannelIntroViewModel_HiltModules;
import com.talsalor.app.channel.view_model.AllChannelsViewModel_HiltModules;
import com.talsalor.app.channel.view_model.ChannelStatsViewModel_HiltModules;
import com.talsalor.app.chat.module.ChatModule;
import com.talsalor.app.chat.viewmodel.ChatBoostsBottomSheetViewModel_HiltModules;
import com.talsalor.app.chat.viewmodel.ChatsViewModel_HiltModules;
import com.talsalor.app.chat_banner.view_model.ChatBannerViewModel_HiltModules;
import com.talsalor.app.chat_banner.view_model.ReleasePartyStatusBannerViewModel_HiltModules;
import com.talsalor.app.collection.module.CollectionBindingsModule;
import com.talsalor.app.collection.module.CollectionModule;
import com.talsalor.app.collection.view_model.CollectionItemDetailPageViewModel_HiltModules;
import com.talsalor.app.deep_link.module.DeepLinkModule;
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel_HiltModules;
import com.talsalor.app.directmessages.module.DirectMessagesModule;
import com.talsalor.app.directmessages.viewmodel.DirectMessageConversationViewModel_HiltModules;
import com.talsalor.app.directmessages.viewmodel.DirectMessagesListViewModel_HiltModules;
import com.talsalor.app.directmessages.viewmodel.DirectMessagesStartConversationViewModel_HiltModules;
import com.talsalor.app.follow.view_model.FollowersViewModel_HiltModules;
import com.talsalor.app.follow.view_model.FollowingViewModel_HiltModules;
import com.talsalor.app.follow.view_model.FollowsAccountMenuViewModel_HiltModules;
import com.talsalor.app.gif.ui.GifSelectionActivity_GeneratedInjector;
import com.talsalor.app.gif.viewmodel.GifPickerViewModel_HiltModules;
import com.talsalor.app.home.vm.HomeScreenViewModel_HiltModules;
import com.talsalor.app.launch.LaunchNavigationActivity_GeneratedInjector;
import com.talsalor.app.launch.landing.module.ExoPlayerModule;
import com.talsalor.app.launch.landing.ui.LandingActivity_GeneratedInjector;
import com.talsalor.app.leaderboard.module.LeaderboardModule;
import com.talsalor.app.leaderboard.viewmodel.LeaderboardViewModel_HiltModules;
import com.talsalor.app.likes.module.TrackLikesModule;
import com.talsalor.app.listeners.module.ListenersModule;
import com.talsalor.app.listeners.viewmodel.ListenersCountViewModel_HiltModules;
import com.talsalor.app.listeners.viewmodel.ListenersListViewModel_HiltModules;
import com.talsalor.app.listeninglogs.module.ListeningLogsModule;
import com.talsalor.app.live_content.module.ShareModule;
import com.talsalor.app.musicplayer.module.MusicPlayerModule;
import com.talsalor.app.musicplayer.module.MusicPlayerTypeModule;
import com.talsalor.app.musicplayer.module.TrackFetcherModule;
import com.talsalor.app.musicplayer.module.TrackSearchModule;
import com.talsalor.app.notifications.module.NotificationsModule;
import com.talsalor.app.notifications.view_model.NotificationsListViewModel_HiltModules;
import com.talsalor.app.permissions.module.PermissionsModule;
import com.talsalor.app.playbar.viewmodel.PlayBarViewModel_HiltModules;
import com.talsalor.app.premium_stat.module.PremiumStatsModule;
import com.talsalor.app.premium_stat.v.PremiumStatsViewModel_HiltModules;
import com.talsalor.app.profile.ProfileModule;
import com.talsalor.app.profile.view_model.MyProfileViewModel_HiltModules;
import com.talsalor.app.profile.view_model.ProfileViewModel_HiltModules;
import com.talsalor.app.push_notification.module.PushNotificationModule;
import com.talsalor.app.push_notification.service.PushNotificationService_GeneratedInjector;
import com.talsalor.app.push_notification.view_model.PushNotificationSettingsViewModel_HiltModules;
import com.talsalor.app.recorded_shows.module.RecordedShowsModule;
import com.talsalor.app.recorded_shows.view_model.RecordedShowsViewModel_HiltModules;
import com.talsalor.app.release_party.module.ReleasePartyModule;
import com.talsalor.app.release_party.view_model.ReleasePartyChecklistSheetViewModel_HiltModules;
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel_HiltModules;
import com.talsalor.app.release_party.view_model.ReleasePartyDetailSheetAddViewModel_HiltModules;
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel_HiltModules;
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel_HiltModules;
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel_HiltModules;
import com.talsalor.app.remoteconfig.module.ReleaseFeatureFlagReducerModule;
import com.talsalor.app.remoteconfig.module.RemoteConfigModule;
import com.talsalor.app.requesttrack.module.RequestModule;
import com.talsalor.app.requesttrack.viewmodel.SearchTrackViewModel_HiltModules;
import com.talsalor.app.search.viewmodel.SearchStationViewModel_HiltModules;
import com.talsalor.app.search.viewmodel.SeeAllSearchStationViewModel_HiltModules;
import com.talsalor.app.servertime.module.ServerTimeModule;
import com.talsalor.app.settings.module.SettingsModule;
import com.talsalor.app.settings.viewmodel.SettingsViewModel_HiltModules;
import com.talsalor.app.shared.module.SharedApiModule;
import com.talsalor.app.shared.request.service.StationRequestService_GeneratedInjector;
import com.talsalor.app.shared.ui.activity.HomeActivity_GeneratedInjector;
import com.talsalor.app.shared.view_model.AccountMenuViewModel_HiltModules;
import com.talsalor.app.shared.view_model.AccountViewModel_HiltModules;
import com.talsalor.app.shared.view_model.HomeActivityViewModel_HiltModules;
import com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel_HiltModules;
import com.talsalor.app.socket.module.SocketModule;
import com.talsalor.app.spotify.auth.module.SpotifyAuthApiModule;
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel_HiltModules;
import com.talsalor.app.spotify.module.ReleaseSpotifyNetworkModule;
import com.talsalor.app.spotify.module.SpotifyNetworkModule;
import com.talsalor.app.spotify.natiive.module.SpotifyNativeModule;
import com.talsalor.app.spotify.shared.module.SpotifyServiceApiModule;
import com.talsalor.app.station.module.StationApiModule;
import com.talsalor.app.station.service.LiveContentPlaybackService_GeneratedInjector;
import com.talsalor.app.station.ui.ActiveStationActivity_GeneratedInjector;
import com.talsalor.app.station.ui.FullScreenGifDialogViewModel_HiltModules;
import com.talsalor.app.station.ui.StationBottomSheetViewModel_HiltModules;
import com.talsalor.app.station.viewmodel.LiveContentViewModel_HiltModules;
import com.talsalor.app.station.viewmodel.StationDialogViewModel_HiltModules;
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel_HiltModules;
import com.talsalor.app.station.viewmodel.TrackViewModel_HiltModules;
import com.talsalor.app.streaming_party.module.StreamingPartyModule;
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel_HiltModules;
import com.talsalor.app.subscription.module.SubscriptionModule;
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel_HiltModules;
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel_HiltModules;
import com.talsalor.app.subscription.view_model.SubscriptionViewModel_HiltModules;
import com.talsalor.app.terms_of_service.module.TermsApiModule;
import com.talsalor.app.terms_of_service.view_model.TermsOfServiceSheetViewModel_HiltModules;
import com.talsalor.app.threads.module.ThreadsModule;
import com.talsalor.app.threads.view_model.ThreadsCommentListViewModel_HiltModules;
import com.talsalor.app.threads.view_model.ThreadsPostCreationViewModel_HiltModules;
import com.talsalor.app.threads.view_model.ThreadsPostListViewModel_HiltModules;
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsCommentListBottomSheetViewModel_HiltModules;
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsPostListBottomSheetViewModel_HiltModules;
import com.talsalor.app.tooltip.viewmodel.TooltipViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component declarations with no state or behaviour of its own. The nested
 * types refer to one another by simple name, so renaming a component means updating the builder
 * module that registers it as well.
 */
public final class TalsalorApplication_HiltComponents {
  /**
   * A private constructor blocks instantiation, since only the nested types carry meaning.
   */
  private TalsalorApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          MusicPlayerModule.class,
          SpotifyNativeModule.class
      }
  )
  @ServiceScoped
  public abstract static class ServiceC implements PushNotificationService_GeneratedInjector,
      StationRequestService_GeneratedInjector, LiveContentPlaybackService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    // Builder that ServiceCBuilderModule binds as ServiceComponentBuilder. The service instance is
    // passed through the inherited service method before build, so each service gets its own
    // component bound to itself.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountActionsViewModel_HiltModules.KeyModule.class,
          AccountMenuFullCollectionViewModel_HiltModules.KeyModule.class,
          AccountMenuViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AllAccessViewModel_HiltModules.KeyModule.class,
          AllChannelsViewModel_HiltModules.KeyModule.class,
          ArtistPromoBannerViewModel_HiltModules.KeyModule.class,
          AuthSpotifyViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BroadcastSpeechMonitoringViewModel_HiltModules.KeyModule.class,
          BroadcastViewModel_HiltModules.KeyModule.class,
          BroadcastersViewModel_HiltModules.KeyModule.class,
          BroadcastingViewModel_HiltModules.KeyModule.class,
          BugReporterFormViewModel_HiltModules.KeyModule.class,
          BugReporterViewModel_HiltModules.KeyModule.class,
          ChannelBottomSheetHolderViewModel_HiltModules.KeyModule.class,
          ChannelIntroViewModel_HiltModules.KeyModule.class,
          ChannelStatsViewModel_HiltModules.KeyModule.class,
          ChatBannerViewModel_HiltModules.KeyModule.class,
          ChatBoostsBottomSheetViewModel_HiltModules.KeyModule.class,
          ChatsViewModel_HiltModules.KeyModule.class,
          CollectionItemDetailPageViewModel_HiltModules.KeyModule.class,
          DeepLinkNavigationViewModel_HiltModules.KeyModule.class,
          DirectMessageConversationViewModel_HiltModules.KeyModule.class,
          DirectMessagesListViewModel_HiltModules.KeyModule.class,
          DirectMessagesStartConversationViewModel_HiltModules.KeyModule.class,
          FollowersViewModel_HiltModules.KeyModule.class,
          FollowingViewModel_HiltModules.KeyModule.class,
          FollowsAccountMenuViewModel_HiltModules.KeyModule.class,
          FullScreenGifDialogViewModel_HiltModules.KeyModule.class,
          GifPickerViewModel_HiltModules.KeyModule.class,
          GoogleBillingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeActivityViewModel_HiltModules.KeyModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          LeaderboardViewModel_HiltModules.KeyModule.class,
          ListenersCountViewModel_HiltModules.KeyModule.class,
          ListenersListViewModel_HiltModules.KeyModule.class,
          LiveContentViewModel_HiltModules.KeyModule.class,
          MenuBottomSheetViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NotificationsListViewModel_HiltModules.KeyModule.class,
          OtherProfileCollectionSheetViewModel_HiltModules.KeyModule.class,
          PlayBarViewModel_HiltModules.KeyModule.class,
          PlusPaywallBottomSheetViewModel_HiltModules.KeyModule.class,
          PremiumStatsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PushNotificationSettingsViewModel_HiltModules.KeyModule.class,
          RecordedShowsViewModel_HiltModules.KeyModule.class,
          ReleasePartyChecklistSheetViewModel_HiltModules.KeyModule.class,
          ReleasePartyCheckoutSheetsViewModel_HiltModules.KeyModule.class,
          ReleasePartyDetailSheetAddViewModel_HiltModules.KeyModule.class,
          ReleasePartyDigitalCheckoutViewModel_HiltModules.KeyModule.class,
          ReleasePartyPhysicalCheckoutViewModel_HiltModules.KeyModule.class,
          ReleasePartyStatusBannerViewModel_HiltModules.KeyModule.class,
          ReleasePartyViewModel_HiltModules.KeyModule.class,
          SearchStationViewModel_HiltModules.KeyModule.class,
          SearchTrackViewModel_HiltModules.KeyModule.class,
          SeeAllSearchStationViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          StationBottomSheetViewModel_HiltModules.KeyModule.class,
          StationDialogViewModel_HiltModules.KeyModule.class,
          StationOverflowMenuViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          StreamingPartyViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TermsOfServiceSheetViewModel_HiltModules.KeyModule.class,
          ThreadsCommentListBottomSheetViewModel_HiltModules.KeyModule.class,
          ThreadsCommentListViewModel_HiltModules.KeyModule.class,
          ThreadsPostCreationViewModel_HiltModules.KeyModule.class,
          ThreadsPostListBottomSheetViewModel_HiltModules.KeyModule.class,
          ThreadsPostListViewModel_HiltModules.KeyModule.class,
          TooltipViewModel_HiltModules.KeyModule.class,
          TrackViewModel_HiltModules.KeyModule.class,
          VoiceNoteViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder bound as ActivityRetainedComponentBuilder. SingletonC exposes it through the
    // ActivityRetainedComponentBuilderEntryPoint it implements, which is how a retained component
    // is requested from the root. Framework bindings from the lifecycle and saved-state wrapper
    // modules installed on this component are inherited by both ActivityC and ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ExoPlayerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AuthenticationActivity_GeneratedInjector,
      SpotifyAuthActivity_GeneratedInjector, SpotifyAuthHandlerActivity_GeneratedInjector,
      GifSelectionActivity_GeneratedInjector, LaunchNavigationActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      ActiveStationActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder bound as ActivityComponentBuilder and reached through the
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC. The activity is handed in through
    // the inherited activity method before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountActionsViewModel_HiltModules.BindsModule.class,
          AccountMenuCollectionModule.class,
          AccountMenuFullCollectionViewModel_HiltModules.BindsModule.class,
          AccountMenuViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AllAccessViewModel_HiltModules.BindsModule.class,
          AllChannelsViewModel_HiltModules.BindsModule.class,
          ArtistPromoBannerViewModel_HiltModules.BindsModule.class,
          AuthSpotifyViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BroadcastSpeechMonitoringViewModel_HiltModules.BindsModule.class,
          BroadcastViewModel_HiltModules.BindsModule.class,
          BroadcastersViewModel_HiltModules.BindsModule.class,
          BroadcastingViewModel_HiltModules.BindsModule.class,
          BugReporterFormViewModel_HiltModules.BindsModule.class,
          BugReporterViewModel_HiltModules.BindsModule.class,
          ChannelBottomSheetHolderViewModel_HiltModules.BindsModule.class,
          ChannelIntroViewModel_HiltModules.BindsModule.class,
          ChannelStatsViewModel_HiltModules.BindsModule.class,
          ChatBannerViewModel_HiltModules.BindsModule.class,
          ChatBoostsBottomSheetViewModel_HiltModules.BindsModule.class,
          ChatsViewModel_HiltModules.BindsModule.class,
          CollectionBindingsModule.class,
          CollectionItemDetailPageViewModel_HiltModules.BindsModule.class,
          DeepLinkNavigationViewModel_HiltModules.BindsModule.class,
          DirectMessageConversationViewModel_HiltModules.BindsModule.class,
          DirectMessagesListViewModel_HiltModules.BindsModule.class,
          DirectMessagesStartConversationViewModel_HiltModules.BindsModule.class,
          FollowersViewModel_HiltModules.BindsModule.class,
          FollowingViewModel_HiltModules.BindsModule.class,
          FollowsAccountMenuViewModel_HiltModules.BindsModule.class,
          FullScreenGifDialogViewModel_HiltModules.BindsModule.class,
          GifPickerViewModel_HiltModules.BindsModule.class,
          GoogleBillingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeActivityViewModel_HiltModules.BindsModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          LeaderboardViewModel_HiltModules.BindsModule.class,
          ListenersCountViewModel_HiltModules.BindsModule.class,
          ListenersListViewModel_HiltModules.BindsModule.class,
          LiveContentViewModel_HiltModules.BindsModule.class,
          MenuBottomSheetViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NotificationsListViewModel_HiltModules.BindsModule.class,
          OtherProfileCollectionSheetViewModel_HiltModules.BindsModule.class,
          PermissionsModule.class,
          PlayBarViewModel_HiltModules.BindsModule.class,
          PlusPaywallBottomSheetViewModel_HiltModules.BindsModule.class,
          PremiumStatsViewModel_HiltModules.BindsModule.class,
          ProfileModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PushNotificationSettingsViewModel_HiltModules.BindsModule.class,
          RecordedShowsViewModel_HiltModules.BindsModule.class,
          ReleasePartyChecklistSheetViewModel_HiltModules.BindsModule.class,
          ReleasePartyCheckoutSheetsViewModel_HiltModules.BindsModule.class,
          ReleasePartyDetailSheetAddViewModel_HiltModules.BindsModule.class,
          ReleasePartyDigitalCheckoutViewModel_HiltModules.BindsModule.class,
          ReleasePartyPhysicalCheckoutViewModel_HiltModules.BindsModule.class,
          ReleasePartyStatusBannerViewModel_HiltModules.BindsModule.class,
          ReleasePartyViewModel_HiltModules.BindsModule.class,
          SearchStationViewModel_HiltModules.BindsModule.class,
          SearchTrackViewModel_HiltModules.BindsModule.class,
          SeeAllSearchStationViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          StationBottomSheetViewModel_HiltModules.BindsModule.class,
          StationDialogViewModel_HiltModules.BindsModule.class,
          StationOverflowMenuViewModel_HiltModules.BindsModule.class,
          StreamingPartyViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TermsOfServiceSheetViewModel_HiltModules.BindsModule.class,
          ThreadsCommentListBottomSheetViewModel_HiltModules.BindsModule.class,
          ThreadsCommentListViewModel_HiltModules.BindsModule.class,
          ThreadsPostCreationViewModel_HiltModules.BindsModule.class,
          ThreadsPostListBottomSheetViewModel_HiltModules.BindsModule.class,
          ThreadsPostListViewModel_HiltModules.BindsModule.class,
          TooltipViewModel_HiltModules.BindsModule.class,
          TrackViewModel_HiltModules.BindsModule.class,
          VoiceNoteViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound as ViewModelComponentBuilder. The SavedStateHandle of the view model is
    // supplied through its inherited methods, so each view model builds its own component around
    // its own saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views created outside any fragment, a child of ActivityC. It installs no
   * modules, so it provides only what ActivityC and its ancestors bind, plus the View itself.
   * Views inside a fragment use ViewWithFragmentC instead.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder bound as ViewComponentBuilder and handed out by the ViewComponentBuilderEntryPoint
     * on ActivityC. The view is passed through the inherited view method.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountModule.class,
          AdapterModule.class,
          AgoraModule.class,
          AllAccessModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          ArtistPromoModule.class,
          AuthenticationApiModule.class,
          BroadcastingApiModule.class,
          BugReporterModule.class,
          ChannelModule.class,
          ChatModule.class,
          CollectionModule.class,
          ConfigurationModule.class,
          ContextModule.class,
          DeepLinkModule.class,
          DirectMessagesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LeaderboardModule.class,
          ListenersModule.class,
          ListeningLogsModule.class,
          MusicPlayerTypeModule.class,
          NetworkModule.class,
          NotificationsModule.class,
          PhenixModule.class,
          PremiumStatsModule.class,
          PushNotificationModule.class,
          RecordedShowsModule.class,
          ReleaseFeatureFlagReducerModule.class,
          ReleasePartyModule.class,
          ReleaseSpotifyNetworkModule.class,
          RemoteConfigModule.class,
          RequestModule.class,
          ServerTimeModule.class,
          SettingsModule.class,
          ShareModule.class,
          SharedApiModule.class,
          SocketModule.class,
          SpotifyAuthApiModule.class,
          SpotifyNetworkModule.class,
          SpotifyServiceApiModule.class,
          StationApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StreamingPartyModule.class,
          SubscriptionModule.class,
          SystemServiceModule.class,
          TermsApiModule.class,
          ThreadsModule.class,
          TrackFetcherModule.class,
          TrackLikesModule.class,
          TrackSearchModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TalsalorApplication_GeneratedInjector,
      UserPresentBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder bound as ViewWithFragmentComponentBuilder and obtained through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC. The view is supplied through the
     * inherited view method.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Builder bound as FragmentComponentBuilder and handed out through the
     * FragmentComponentBuilderEntryPoint on ActivityC. The fragment is supplied through the
     * inherited fragment method before build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares ViewWithFragmentC as a child of whatever component installs this module, here
   * FragmentC. Without it, the builder entry point that FragmentC implements would have no
   * binding, and the graph would fail to resolve.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the concrete builder to the generic Hilt builder type, which is the type the component
     * managers ask for, so they never need to know this component class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making fragments children of activities. That parent link is what lets
   * fragment code inherit activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets a request for FragmentComponentBuilder resolve to FragmentC.Builder. Dagger can supply
     * that builder because the subcomponents attribute above registers FragmentC with the
     * installing component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places plain views under the activity rather than under any
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for the view builder entry point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so each view model component hangs off retained
   * state and can outlive the activity instance that first requested it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that the view model factory uses to build one
     * ViewModelC per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC sits under a retained component, and a
   * recreated activity attaches to the same retained parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Provides ActivityComponentBuilder for the ActivityComponentBuilderEntryPoint that
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root so that it
   * inherits every app-wide binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilderEntryPoint on SingletonC with the concrete
     * ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services sit directly under the root and skip the activity branch
   * entirely. As a result they cannot see retained, activity or view model bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type that the service component
     * manager obtains from the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

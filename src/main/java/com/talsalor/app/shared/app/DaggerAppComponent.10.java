package com.talsalor.app.shared.app;
import com.talsalor.app.analytics.AnalyticsModule;
import com.talsalor.app.auth.AuthModule;
import com.talsalor.app.auth.ui.password.SetPasswordActivity;
import com.talsalor.app.directMessages.ui.DirectMessageActivity;
import com.talsalor.app.directMessages.ui.DirectMessagesActivity;
import com.talsalor.app.discovery.DiscoveryModule;
import com.talsalor.app.discovery.ui.ScheduledStationSelectView;
import com.talsalor.app.discovery.ui.ScheduledStationSelectView_MembersInjector;
import com.talsalor.app.discovery.ui.preview.PreviewButtonView;
import com.talsalor.app.discovery.ui.preview.PreviewButtonView_MembersInjector;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer;
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView;
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView_MembersInjector;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView_MembersInjector;
import com.talsalor.app.discovery.ui.search.SearchStationsView;
import com.talsalor.app.discovery.ui.search.SearchStationsView_MembersInjector;
import com.talsalor.app.leaderboard.LeaderboardModule;
import com.talsalor.app.leaderboard.ui.OnFireInfoView;
import com.talsalor.app.main.MainModule;
import com.talsalor.app.main.ui.playbar.PlayBarView;
import com.talsalor.app.main.ui.playbar.PlayBarView_MembersInjector;
import com.talsalor.app.notifications.ui.NotificationsView;
import com.talsalor.app.notifications.ui.NotificationsView_MembersInjector;
import com.talsalor.app.onboarding.OnboardingModule;
import com.talsalor.app.onboarding.ui.video.VideoFragment;
import com.talsalor.app.player.broadcast.phenix.PhenixModule;
import com.talsalor.app.player.provider.MusicPlayerDelegate;
import com.talsalor.app.player.provider.spotify.PlayerModule;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.pusher.PusherModule;
import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.profile.ui.ProfileActivity;
import com.talsalor.app.profile.ui.ProfileView;
import com.talsalor.app.profile.ui.ProfileView_MembersInjector;
import com.talsalor.app.profile.ui.UserFollowButton;
import com.talsalor.app.profile.ui.UserFollowButton_MembersInjector;
import com.talsalor.app.report.ui.ReportUserDialogView;
import com.talsalor.app.report.ui.ReportUserDialogView_MembersInjector;
import com.talsalor.app.request.RequestModule;
import com.talsalor.app.request.ui.dialogs.RequestDialogView;
import com.talsalor.app.request.ui.dialogs.RequestDialogView_MembersInjector;
import com.talsalor.app.rotation.RotationModule;
import com.talsalor.app.settings.ui.SettingsActivity;
import com.talsalor.app.settings.ui.SettingsView;
import com.talsalor.app.settings.ui.SettingsView_MembersInjector;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.network.NetworkModule;
import com.talsalor.app.show.ShowModule;
import com.talsalor.app.show.ui.ShowTrackLikeView;
import com.talsalor.app.show.ui.ShowTrackLikeView_MembersInjector;
import com.talsalor.app.station.StationModule;
import com.talsalor.app.station.active.ui.StationControlPanelView;
import com.talsalor.app.station.active.ui.StationControlPanelView_MembersInjector;
import com.talsalor.app.station.active.ui.StationMuteButton;
import com.talsalor.app.station.active.ui.StationMuteButton_MembersInjector;
import com.talsalor.app.station.active.ui.StationPlayingView;
import com.talsalor.app.station.active.ui.StationPlayingView_MembersInjector;
import com.talsalor.app.station.active.ui.StationTrackLikeView;
import com.talsalor.app.station.active.ui.StationTrackLikeView_MembersInjector;
import com.talsalor.app.station.active.ui.TrackOptionsDialogView;
import com.talsalor.app.station.active.ui.TrackOptionsDialogView_MembersInjector;
import com.talsalor.app.station.active.usecase.OwnBroadcaster;
import com.talsalor.app.station.chat.shared.CountCommentCharacters;
import com.talsalor.app.station.chat.ui.ChatStatusCommentView;
import com.talsalor.app.station.chat.ui.ListenerDialogView;
import com.talsalor.app.station.chat.ui.ListenerDialogView_MembersInjector;
import com.talsalor.app.station.chat.ui.MentionSuggestionsView;
import com.talsalor.app.station.chat.ui.MentionSuggestionsView_MembersInjector;
import com.talsalor.app.station.chat.ui.StationCommentsView;
import com.talsalor.app.station.chat.ui.StationCommentsView_MembersInjector;
import com.talsalor.app.station.chat.ui.StationReactionView;
import com.talsalor.app.station.chat.ui.StationReactionView_MembersInjector;
import com.talsalor.app.station.chat.ui.TipCommentView;
import com.talsalor.app.station.chat.ui.TipCommentView_MembersInjector;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;
import com.talsalor.app.station.guesting.ui.GoOnAirTutorialDialogView;
import com.talsalor.app.station.guesting.ui.StationGuestingView;
import com.talsalor.app.station.guesting.ui.StationGuestingView_MembersInjector;
import com.talsalor.app.station.hosts.ui.StationHostItemView;
import com.talsalor.app.station.hosts.ui.StationHostItemView_MembersInjector;
import com.talsalor.app.station.hosts.ui.StationHostsView;
import com.talsalor.app.station.hosts.ui.StationHostsView_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each provider field reached through appComponent lives here, so
 * every ActivityComponentImpl built from one instance draws on the same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so nested components read outer providers as appComponent.x, the same way
   * whether the code runs in the outer class or a nested one.
   */
  private final DaggerAppComponent appComponent = this;

  private final AppModule appModule;

  private final AuthModule authModule;

  private final StationModule stationModule;

  private final RotationModule rotationModule;

  /**
   * Per-activity component. Each injectX method fills the members of a view that already exists
   * and returns that same instance. It never creates the view, so the caller must have constructed
   * it first.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Link back to the owning application component. Providers and helpers that are not
     * activity-local, such as isOwnUser and the player providers, are reached through it.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Read with get() at each injection rather than once, so every ListenerDialogView receives
     * whatever the provider yields at that moment.
     */
    private Provider<TriggerCommentActions> triggerCommentActionsProvider;

    /**
     * Both members are set on every call. Injecting the same view twice overwrites the earlier
     * values.
     */
    private ListenerDialogView injectListenerDialogView(ListenerDialogView instance) {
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
      // The preview player comes from the application-level provider, not from this activity
      // component. The cast narrows the provider's declared type to the one the setter expects.
      PreviewButtonView_MembersInjector.injectPreviewPlayer(instance, (PreviewPlayer) appComponent.previewPlayerProvider.get());
      return instance;
    }

    /**
     * Three members are filled here. The two factories and the own-user check are looked up again
     * on every call, so nothing is shared between ProfileView instances by this method itself.
     */
    private ProfileView injectProfileView(ProfileView instance) {
      ProfileView_MembersInjector.injectProfileViewModelFactory(instance, viewModelFactoryOfProfileViewModel());
      ProfileView_MembersInjector.injectAvatarViewModelFactory(instance, viewModelFactoryOfAvatarPhotoViewModel());
      // isOwnUser is resolved on the application component, so its answer does not depend on which
      // activity hosts the view.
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

    /**
     * Shares its wiring with injectStationTrackLikeView. A change to how track likes are injected
     * needs matching edits in both methods.
     */
    private ShowTrackLikeView injectShowTrackLikeView(ShowTrackLikeView instance) {
      // trackLikeViewModel() is called per injection, so each view gets the value that call
      // returns rather than a field cached here.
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
      // Taken from the application-level provider, like the other player-related dependencies in
      // this class.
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
      // The mute button gets its playback and broadcaster checks from application-level providers.
      // Both are resolved when the button is injected, not when it is clicked.
      StationMuteButton_MembersInjector.injectIsPlaying(instance, (IsPlaying) appComponent.isPlayingProvider.get());
      StationMuteButton_MembersInjector.injectOwnBroadcaster(instance, (OwnBroadcaster) appComponent.ownBroadcasterProvider.get());
      return instance;
    }

    private StationTrackLikeView injectStationTrackLikeView(StationTrackLikeView instance) {
      StationTrackLikeView_MembersInjector.injectViewModel(instance, trackLikeViewModel());
      StationTrackLikeView_MembersInjector.injectStationViewModelFactory(instance, viewModelFactoryOfActiveStationViewModel());
      return instance;
    }

    /**
     * The character counter is built with new on every call, so each reaction view owns a separate
     * CountCommentCharacters that no other view touches.
     */
    private StationReactionView injectStationReactionView(StationReactionView instance) {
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
      TrackOptionsDialogView_MembersInjector.injectGetTrackInfo(instance, (GetTrackInfo) appComponent.getTrackInfoProvider.get());
      return instance;
    }

    /**
     * Only the launcher is injected here. This view receives no view-model factory, unlike the
     * other search views.
     */
    private SearchStationsResultsView injectSearchStationsResultsView(
        SearchStationsResultsView instance) {
      SearchStationsResultsView_MembersInjector.injectLaunchStationOrProfile(instance, launchStationOrProfile());
      return instance;
    }

    /**
     * The overrides below set no members. Calling inject on these types leaves the instance
     * unchanged, so adding injected fields to one of them needs a body here.
     */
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

  /**
   * Collects modules before the component is built. Only appModule must be supplied; every other
   * module falls back to a new default instance in build().
   */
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

    /**
     * Private constructor, so a Builder can only come from this class.
     */
    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull, which throws NullPointerException at once
     * rather than at build time. Calling a setter twice keeps the last value.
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
     * Every module except appModule is created with its no-argument constructor when unset. A
     * module passed to a setter is used as given and never replaced.
     */
    public AppComponent build() {
      // Defaults are filled before the component is constructed, so the constructor never receives
      // a null module.
      if(analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // appModule has no default. If it was never set, checkBuilderRequirement throws
      // IllegalStateException and no component is created, even when all other modules are
      // present.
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
      // Creates a fresh component on each call. Two build() calls on one Builder share the same
      // module instances but nothing created inside the components.
      return new DaggerAppComponent(analyticsModule, appModule, authModule, discoveryModule, gsonModule, leaderboardModule, mainModule, networkModule, onboardingModule, playerModule, phenixModule, pusherModule, rotationModule, showModule, stationModule, requestModule);
    }
  }
}

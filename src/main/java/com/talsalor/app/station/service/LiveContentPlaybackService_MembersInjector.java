/*
 * Fills the dependency fields of a LiveContentPlaybackService that already exists. The
 * constructor, or create, stores eleven providers. injectMembers then pulls one value from each
 * provider in a fixed order and passes it to a static setter that assigns the matching field on
 * the instance. Ten fields receive a resolved object. The playback controller instead receives a
 * Lazy, which defers its creation until the service first asks for it. Each static setter can also
 * be called on its own to set a single field.
 */
package com.talsalor.app.station.service;

import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer;
import com.talsalor.app.channel.usecase.UpstreamUseCase;
import com.talsalor.app.chat_banner.usecase.ChatBannerEmitter;
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase;
import com.talsalor.app.live_content.use_case.ExitExistingLiveContentUseCase;
import com.talsalor.app.live_content.use_case.JoinLiveContentUseCase;
import com.talsalor.app.musicplayer.LiveContentPlaybackController;
import com.talsalor.app.push_notification.use_case.PushNotificationLiveContentUseCase;
import com.talsalor.app.socket.flow.SocketFlows;
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

/**
 * Holds providers rather than values, so each injectMembers call fetches from them again; whether
 * two services share an object depends on each provider's scope.
 */
public final class LiveContentPlaybackService_MembersInjector implements MembersInjector<LiveContentPlaybackService> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider;

  private final Provider<ExitExistingLiveContentUseCase> exitExistingLiveContentUseCaseProvider;

  private final Provider<BroadcastingPlayer> broadcastingPlayerProvider;

  private final Provider<JoinLiveContentUseCase> joinLiveContentUseCaseProvider;

  /**
   * The only provider that is not called during injection; it is wrapped in a Lazy instead.
   */
  private final Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider;

  private final Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider;

  private final Provider<SocketFlows> socketFlowsProvider;

  private final Provider<UpstreamUseCase> upstreamUseCaseProvider;

  private final Provider<ChatBannerEmitter> chatBannerEmitterProvider;

  private final Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   * Nothing is null-checked here, so a null provider fails only when injectMembers reaches it.
   * Every Provider type in the list is distinct, so passing arguments in the wrong order fails to
   * compile.
   */
  public LiveContentPlaybackService_MembersInjector(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<ExitExistingLiveContentUseCase> exitExistingLiveContentUseCaseProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<JoinLiveContentUseCase> joinLiveContentUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider,
      Provider<SocketFlows> socketFlowsProvider, Provider<UpstreamUseCase> upstreamUseCaseProvider,
      Provider<ChatBannerEmitter> chatBannerEmitterProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.authorizeSpotifyUseCaseProvider = authorizeSpotifyUseCaseProvider;
    this.exitExistingLiveContentUseCaseProvider = exitExistingLiveContentUseCaseProvider;
    this.broadcastingPlayerProvider = broadcastingPlayerProvider;
    this.joinLiveContentUseCaseProvider = joinLiveContentUseCaseProvider;
    this.liveContentPlaybackControllerProvider = liveContentPlaybackControllerProvider;
    this.pushNotificationLiveContentUseCaseProvider = pushNotificationLiveContentUseCaseProvider;
    this.socketFlowsProvider = socketFlowsProvider;
    this.upstreamUseCaseProvider = upstreamUseCaseProvider;
    this.chatBannerEmitterProvider = chatBannerEmitterProvider;
    this.listeningLogsReportingUseCaseProvider = listeningLogsReportingUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<LiveContentPlaybackService> create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<ExitExistingLiveContentUseCase> exitExistingLiveContentUseCaseProvider,
      Provider<BroadcastingPlayer> broadcastingPlayerProvider,
      Provider<JoinLiveContentUseCase> joinLiveContentUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<PushNotificationLiveContentUseCase> pushNotificationLiveContentUseCaseProvider,
      Provider<SocketFlows> socketFlowsProvider, Provider<UpstreamUseCase> upstreamUseCaseProvider,
      Provider<ChatBannerEmitter> chatBannerEmitterProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider) {
    return new LiveContentPlaybackService_MembersInjector(activeLiveContentUseCaseProvider, authorizeSpotifyUseCaseProvider, exitExistingLiveContentUseCaseProvider, broadcastingPlayerProvider, joinLiveContentUseCaseProvider, liveContentPlaybackControllerProvider, pushNotificationLiveContentUseCaseProvider, socketFlowsProvider, upstreamUseCaseProvider, chatBannerEmitterProvider, listeningLogsReportingUseCaseProvider);
  }

  /**
   * The instance must be non-null, because the first setter writes to its field and would throw a
   * NullPointerException.
   */
  @Override
  public void injectMembers(LiveContentPlaybackService instance) {
    // Values are fetched and assigned one at a time from top to bottom. If a provider throws, the
    // fields set before it stay assigned and the later ones are left untouched.
    injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    injectAuthorizeSpotifyUseCase(instance, authorizeSpotifyUseCaseProvider.get());
    injectExitExistingLiveContentUseCase(instance, exitExistingLiveContentUseCaseProvider.get());
    injectBroadcastingPlayer(instance, broadcastingPlayerProvider.get());
    injectJoinLiveContentUseCase(instance, joinLiveContentUseCaseProvider.get());
    // DoubleCheck.lazy wraps the provider so the controller is created on the first Lazy.get() and
    // the same object is returned after that. Injection itself builds no controller.
    injectLiveContentPlaybackController(instance, DoubleCheck.lazy(liveContentPlaybackControllerProvider));
    injectPushNotificationLiveContentUseCase(instance, pushNotificationLiveContentUseCaseProvider.get());
    injectSocketFlows(instance, socketFlowsProvider.get());
    injectUpstreamUseCase(instance, upstreamUseCaseProvider.get());
    injectChatBannerEmitter(instance, chatBannerEmitterProvider.get());
    // Last in the sequence, so it runs after every other dependency has been created and assigned.
    injectListeningLogsReportingUseCase(instance, listeningLogsReportingUseCaseProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this setter writes. The setter assigns
   * the field directly, so the field must stay visible to this package and cannot be private.
   */
  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.activeLiveContentUseCase")
  public static void injectActiveLiveContentUseCase(LiveContentPlaybackService instance,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    // Plain field write with no null check: passing null leaves the field null.
    instance.activeLiveContentUseCase = activeLiveContentUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.authorizeSpotifyUseCase")
  public static void injectAuthorizeSpotifyUseCase(LiveContentPlaybackService instance,
      AuthorizeSpotifyUseCase authorizeSpotifyUseCase) {
    instance.authorizeSpotifyUseCase = authorizeSpotifyUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.exitExistingLiveContentUseCase")
  public static void injectExitExistingLiveContentUseCase(LiveContentPlaybackService instance,
      ExitExistingLiveContentUseCase exitExistingLiveContentUseCase) {
    instance.exitExistingLiveContentUseCase = exitExistingLiveContentUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.broadcastingPlayer")
  public static void injectBroadcastingPlayer(LiveContentPlaybackService instance,
      BroadcastingPlayer broadcastingPlayer) {
    instance.broadcastingPlayer = broadcastingPlayer;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.joinLiveContentUseCase")
  public static void injectJoinLiveContentUseCase(LiveContentPlaybackService instance,
      JoinLiveContentUseCase joinLiveContentUseCase) {
    instance.joinLiveContentUseCase = joinLiveContentUseCase;
  }

  /**
   * Takes the Lazy itself rather than the controller, so the service field is a
   * Lazy<LiveContentPlaybackController> and the service calls get() to reach the controller.
   */
  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.liveContentPlaybackController")
  public static void injectLiveContentPlaybackController(LiveContentPlaybackService instance,
      Lazy<LiveContentPlaybackController> liveContentPlaybackController) {
    instance.liveContentPlaybackController = liveContentPlaybackController;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.pushNotificationLiveContentUseCase")
  public static void injectPushNotificationLiveContentUseCase(LiveContentPlaybackService instance,
      PushNotificationLiveContentUseCase pushNotificationLiveContentUseCase) {
    instance.pushNotificationLiveContentUseCase = pushNotificationLiveContentUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.socketFlows")
  public static void injectSocketFlows(LiveContentPlaybackService instance,
      SocketFlows socketFlows) {
    instance.socketFlows = socketFlows;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.upstreamUseCase")
  public static void injectUpstreamUseCase(LiveContentPlaybackService instance,
      UpstreamUseCase upstreamUseCase) {
    instance.upstreamUseCase = upstreamUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.chatBannerEmitter")
  public static void injectChatBannerEmitter(LiveContentPlaybackService instance,
      ChatBannerEmitter chatBannerEmitter) {
    instance.chatBannerEmitter = chatBannerEmitter;
  }

  @InjectedFieldSignature("com.talsalor.app.station.service.LiveContentPlaybackService.listeningLogsReportingUseCase")
  public static void injectListeningLogsReportingUseCase(LiveContentPlaybackService instance,
      ListeningLogsReportingUseCase listeningLogsReportingUseCase) {
    instance.listeningLogsReportingUseCase = listeningLogsReportingUseCase;
  }
}

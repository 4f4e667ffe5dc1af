/*
 * Builds JoinLiveContentUseCase objects from nine providers. The dependencies include the
 * active-live-content use case, channel membership, the broader LiveContentUseCase, release-party
 * banner products, subscriptions, artist-promo fetching and the voice-note player. Seven of these
 * are resolved eagerly on each get(). The station-join and channel-join use cases are each wrapped
 * in their own Lazy. They are created only if and when the use case first asks for them.
 */
package com.talsalor.app.live_content.use_case;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.channel.usecase.JoinChannelUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyBannerProductsUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.JoinStationUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinLiveContentUseCase_Factory implements Factory<JoinLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  /**
   * LiveContentUseCase_Factory in this package also implements Factory for LiveContentUseCase. So
   * it can serve as this provider, in which case each get() here builds a new LiveContentUseCase
   * with all thirteen of its dependencies.
   */
  private final Provider<LiveContentUseCase> liveContentUseCaseProvider;

  /**
   * This provider and the channel-join one are never called by get(). Each is only wrapped in a
   * separate Lazy.
   */
  private final Provider<JoinStationUseCase> joinStationUseCaseProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  private final Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  /**
   * The nine providers are stored without being resolved or checked. Their order must line up with
   * newInstance and the use case constructor.
   */
  public JoinLiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.liveContentUseCaseProvider = liveContentUseCaseProvider;
    this.joinStationUseCaseProvider = joinStationUseCaseProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.releasePartyBannerProductsUseCaseProvider = releasePartyBannerProductsUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.fetchArtistPromoUseCaseProvider = fetchArtistPromoUseCaseProvider;
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
  }

  @Override
  public JoinLiveContentUseCase get() {
    // Arguments are evaluated left to right. For example, if channelMembershipUseCaseProvider
    // throws, liveContentUseCaseProvider and the later providers are never asked. The two
    // DoubleCheck.lazy calls in between cannot throw for a non-null provider, because they only
    // wrap it. Asking the station Lazy later does not create the channel-join use case, since each
    // wrapper caches only its own result.
    return newInstance(activeLiveContentUseCaseProvider.get(), channelMembershipUseCaseProvider.get(), liveContentUseCaseProvider.get(), DoubleCheck.lazy(joinStationUseCaseProvider), DoubleCheck.lazy(joinChannelUseCaseProvider), releasePartyBannerProductsUseCaseProvider.get(), subscriptionUseCaseProvider.get(), fetchArtistPromoUseCaseProvider.get(), voiceNotePlayerProvider.get());
  }

  /**
   * create() equals the constructor and keeps the same nine-provider order.
   */
  public static JoinLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<ReleasePartyBannerProductsUseCase> releasePartyBannerProductsUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    return new JoinLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, channelMembershipUseCaseProvider, liveContentUseCaseProvider, joinStationUseCaseProvider, joinChannelUseCaseProvider, releasePartyBannerProductsUseCaseProvider, subscriptionUseCaseProvider, fetchArtistPromoUseCaseProvider, voiceNotePlayerProvider);
  }

  /**
   * Callers passing their own Lazy values control when station and channel joining objects come
   * into being. A Lazy that returns a new object on each get() would lose the single-instance
   * guarantee that DoubleCheck gives.
   */
  public static JoinLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      ChannelMembershipUseCase channelMembershipUseCase, LiveContentUseCase liveContentUseCase,
      Lazy<JoinStationUseCase> joinStationUseCase, Lazy<JoinChannelUseCase> joinChannelUseCase,
      ReleasePartyBannerProductsUseCase releasePartyBannerProductsUseCase,
      SubscriptionUseCase subscriptionUseCase, FetchArtistPromoUseCase fetchArtistPromoUseCase,
      VoiceNotePlayer voiceNotePlayer) {
    return new JoinLiveContentUseCase(activeLiveContentUseCase, channelMembershipUseCase, liveContentUseCase, joinStationUseCase, joinChannelUseCase, releasePartyBannerProductsUseCase, subscriptionUseCase, fetchArtistPromoUseCase, voiceNotePlayer);
  }
}

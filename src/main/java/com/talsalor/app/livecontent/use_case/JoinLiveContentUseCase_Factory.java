/*
 * Assembles JoinLiveContentUseCase from seven collaborators. Five are resolved at get() time, and
 * the station and channel join use cases are deferred behind Dagger Lazy wrappers. Each get()
 * yields a new use case whose lazy members fetch their target at most once, on first use. create()
 * wires the providers into the graph, and newInstance() accepts already built objects and Lazy
 * wrappers.
 */
package com.talsalor.app.livecontent.use_case;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase;
import com.talsalor.app.channel.usecase.JoinChannelUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.JoinStationUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLiveContentUseCase_Factory implements Factory<JoinLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  /**
   * Resolved eagerly, so building a join use case also builds a LiveContentUseCase, with its
   * eleven collaborators, whenever this provider creates a new one.
   */
  private final Provider<LiveContentUseCase> liveContentUseCaseProvider;

  /**
   * Kept only as a provider so the join use case is not built until it is first needed; see get().
   */
  private final Provider<JoinStationUseCase> joinStationUseCaseProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  public JoinLiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.liveContentUseCaseProvider = liveContentUseCaseProvider;
    this.joinStationUseCaseProvider = joinStationUseCaseProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.fetchArtistPromoUseCaseProvider = fetchArtistPromoUseCaseProvider;
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
  }

  @Override
  public JoinLiveContentUseCase get() {
    // Only the station and channel join use cases are deferred: DoubleCheck.lazy holds each
    // provider, calls it on the first Lazy.get() and caches the result. The remaining five
    // providers are called now, left to right, and a throw from any of them stops construction.
    return newInstance(activeLiveContentUseCaseProvider.get(), liveContentUseCaseProvider.get(), DoubleCheck.lazy(joinStationUseCaseProvider), DoubleCheck.lazy(joinChannelUseCaseProvider), subscriptionUseCaseProvider.get(), fetchArtistPromoUseCaseProvider.get(), voiceNotePlayerProvider.get());
  }

  public static JoinLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<FetchArtistPromoUseCase> fetchArtistPromoUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    return new JoinLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, liveContentUseCaseProvider, joinStationUseCaseProvider, joinChannelUseCaseProvider, subscriptionUseCaseProvider, fetchArtistPromoUseCaseProvider, voiceNotePlayerProvider);
  }

  /**
   * Positions three and four take Lazy wrappers in station-then-channel order; the generic types
   * differ, so swapping them fails to compile.
   */
  public static JoinLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      LiveContentUseCase liveContentUseCase,
      Lazy<JoinStationUseCase> joinStationUseCase, Lazy<JoinChannelUseCase> joinChannelUseCase,
      SubscriptionUseCase subscriptionUseCase, FetchArtistPromoUseCase fetchArtistPromoUseCase,
      VoiceNotePlayer voiceNotePlayer) {
    return new JoinLiveContentUseCase(activeLiveContentUseCase, liveContentUseCase, joinStationUseCase, joinChannelUseCase, subscriptionUseCase, fetchArtistPromoUseCase, voiceNotePlayer);
  }
}

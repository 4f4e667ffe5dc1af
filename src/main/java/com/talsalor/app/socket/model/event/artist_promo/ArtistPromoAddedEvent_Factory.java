/*
 * Builds ArtistPromoAddedEvent objects in two stages. First the promo use case and the voice note
 * player go into the constructor, then a GUnZipper is set through the ZippedSocketEvent members
 * injector. The GUnZipper is not a constructor argument, so newInstance by itself returns an event
 * without it, and only get does both stages.
 */
package com.talsalor.app.socket.model.event.artist_promo;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase;
import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.socket.model.event.ZippedSocketEvent_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArtistPromoAddedEvent_Factory implements Factory<ArtistPromoAddedEvent> {
  private final Provider<ArtistPromosUseCase> artistPromosUseCaseProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  private final Provider<GUnZipper> gUnZipperProvider;

  public ArtistPromoAddedEvent_Factory(Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider, Provider<GUnZipper> gUnZipperProvider) {
    this.artistPromosUseCaseProvider = artistPromosUseCaseProvider;
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
    this.gUnZipperProvider = gUnZipperProvider;
  }

  @Override
  public ArtistPromoAddedEvent get() {
    ArtistPromoAddedEvent instance = newInstance(artistPromosUseCaseProvider.get(), voiceNotePlayerProvider.get());
    // This has to run after construction because the GUnZipper is set through
    // ZippedSocketEvent_MembersInjector rather than passed in. Without this step the returned
    // event has no gunzipper.
    ZippedSocketEvent_MembersInjector.injectGUnZipper(instance, gUnZipperProvider.get());
    return instance;
  }

  public static ArtistPromoAddedEvent_Factory create(
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider, Provider<GUnZipper> gUnZipperProvider) {
    return new ArtistPromoAddedEvent_Factory(artistPromosUseCaseProvider, voiceNotePlayerProvider, gUnZipperProvider);
  }

  public static ArtistPromoAddedEvent newInstance(ArtistPromosUseCase apuc,
      VoiceNotePlayer voiceNotePlayer) {
    return new ArtistPromoAddedEvent(apuc, voiceNotePlayer);
  }
}

/*
 * Builds VoiceNotePlayer objects for Dagger from four collaborators: the artist promo banner and
 * promos use cases, an ImagePreloadUseCase and an ActiveLiveContentUseCase. The providers are
 * stored unchanged. get() resolves one value from each, and newInstance passes them to the
 * player's constructor, so every get() yields a new VoiceNotePlayer. create() and newInstance()
 * are static entry points for building the factory from providers or the player from ready values.
 */
package com.talsalor.app.artist_promo.player;

import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase;
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase;
import com.talsalor.app.shared.use_case.ImagePreloadUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class VoiceNotePlayer_Factory implements Factory<VoiceNotePlayer> {
  private final Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider;

  private final Provider<ArtistPromosUseCase> artistPromosUseCaseProvider;

  private final Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  /**
   * Storing providers rather than values defers building each collaborator until get() is called.
   * Constructing the factory therefore calls none of the providers.
   */
  public VoiceNotePlayer_Factory(Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    this.artistPromoBannerUserCaseProvider = artistPromoBannerUserCaseProvider;
    this.artistPromosUseCaseProvider = artistPromosUseCaseProvider;
    this.imagePreloadUseCaseProvider = imagePreloadUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
  }

  @Override
  public VoiceNotePlayer get() {
    // Providers are called in parameter order. If one throws, later ones are not called and no
    // player is made.
    return newInstance(artistPromoBannerUserCaseProvider.get(), artistPromosUseCaseProvider.get(), imagePreloadUseCaseProvider.get(), activeLiveContentUseCaseProvider.get());
  }

  public static VoiceNotePlayer_Factory create(
      Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider) {
    return new VoiceNotePlayer_Factory(artistPromoBannerUserCaseProvider, artistPromosUseCaseProvider, imagePreloadUseCaseProvider, activeLiveContentUseCaseProvider);
  }

  public static VoiceNotePlayer newInstance(
      ArtistPromoBannerUserCase artistPromoBannerUserCase,
      ArtistPromosUseCase artistPromosUseCase, ImagePreloadUseCase imagePreloadUseCase,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new VoiceNotePlayer(artistPromoBannerUserCase, artistPromosUseCase, imagePreloadUseCase, activeLiveContentUseCase);
  }
}

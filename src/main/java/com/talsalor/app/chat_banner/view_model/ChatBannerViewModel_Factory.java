/*
 * Constructs ChatBannerViewModel in two phases. First, five use cases go through the constructor
 * via newInstance. Then the snackbar and toast use cases are set as members through
 * TalsalorBaseViewModel_MembersInjector. get resolves all seven providers on every call. A view
 * model built by newInstance alone lacks the snackbar and toast members until something injects
 * them, such as ChatBannerViewModel_MembersInjector.
 */
package com.talsalor.app.chat_banner.view_model;

import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.chat_banner.usecase.HapticsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.StreamPartyDetailSheetUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.usecase.ShareStationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBannerViewModel_Factory implements Factory<ChatBannerViewModel> {
  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider;

  private final Provider<HapticsUseCase> hapticsUseCaseProvider;

  private final Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider;

  private final Provider<ShareStationUseCase> shareStationUseCaseProvider;

  /**
   * These two providers are not used in the constructor; they only feed the member injection that
   * get runs after construction.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChatBannerViewModel_Factory(Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<HapticsUseCase> hapticsUseCaseProvider,
      Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider,
      Provider<ShareStationUseCase> shareStationUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.artistPromoBannerUserCaseProvider = artistPromoBannerUserCaseProvider;
    this.hapticsUseCaseProvider = hapticsUseCaseProvider;
    this.streamPartyDetailSheetUseCaseProvider = streamPartyDetailSheetUseCaseProvider;
    this.shareStationUseCaseProvider = shareStationUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ChatBannerViewModel get() {
    // Constructor dependencies are resolved first, in parameter order, because member injection
    // needs an existing instance to write into.
    ChatBannerViewModel instance = newInstance(
        chatBannerUseCaseProvider.get(),
        artistPromoBannerUserCaseProvider.get(),
        hapticsUseCaseProvider.get(),
        streamPartyDetailSheetUseCaseProvider.get(),
        shareStationUseCaseProvider.get());
    // Snackbar is set before toast, and the instance is returned only after both are set, so a
    // caller of get never receives a view model without them.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ChatBannerViewModel_Factory create(
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ArtistPromoBannerUserCase> artistPromoBannerUserCaseProvider,
      Provider<HapticsUseCase> hapticsUseCaseProvider,
      Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider,
      Provider<ShareStationUseCase> shareStationUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChatBannerViewModel_Factory(
        chatBannerUseCaseProvider,
        artistPromoBannerUserCaseProvider,
        hapticsUseCaseProvider,
        streamPartyDetailSheetUseCaseProvider,
        shareStationUseCaseProvider,
        snackbarUseCaseProvider,
        toastUseCaseProvider);
  }

  /**
   * The parameter named artistPromoBannerUseCase receives the ArtistPromoBannerUserCase value and
   * is passed on in second position.
   */
  public static ChatBannerViewModel newInstance(ChatBannerUseCase chatBannerUseCase,
      ArtistPromoBannerUserCase artistPromoBannerUseCase, HapticsUseCase hapticsUseCase,
      StreamPartyDetailSheetUseCase streamPartyDetailSheetUseCase,
      ShareStationUseCase shareStationUseCase) {
    return new ChatBannerViewModel(chatBannerUseCase, artistPromoBannerUseCase, hapticsUseCase, streamPartyDetailSheetUseCase, shareStationUseCase);
  }
}

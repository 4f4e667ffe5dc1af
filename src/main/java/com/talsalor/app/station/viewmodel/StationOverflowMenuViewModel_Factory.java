/*
 * Builds StationOverflowMenuViewModel objects for Dagger. get draws one value from each of ten
 * providers. Eight go to the constructor through newInstance, and the last two, the snackbar and
 * toast use cases, are set on the finished object through TalsalorBaseViewModel_MembersInjector.
 * Two of the constructor dependencies share the type RequestInBackgroundUseCase, so they are told
 * apart only by their position in the constructor, create, get and newInstance. create is a static
 * shortcut to the constructor, and newInstance builds an object without the two injected use
 * cases.
 */
package com.talsalor.app.station.viewmodel;

import com.talsalor.app.account.repo.AccountActionsRepo;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase;
import com.talsalor.app.live_content.use_case.ShareLiveContentUseCase;
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.requesttrack.usecase.RequestInBackgroundUseCase;
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationOverflowMenuViewModel_Factory implements Factory<StationOverflowMenuViewModel> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  private final Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider;

  /**
   * This field has the same type as requestTrackInBackgroundUseCaseProvider. It feeds the fifth
   * constructor argument, and swapping the two would still compile.
   */
  private final Provider<RequestInBackgroundUseCase> requestInBackgroundUseCaseProvider;

  private final Provider<RequestTrackUseCase> requestTrackUseCaseProvider;

  /**
   * Seventh constructor argument and the second of the two RequestInBackgroundUseCase providers;
   * it may hand out the same object as the fifth or a different one, depending on its binding.
   */
  private final Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider;

  private final Provider<ShareLiveContentUseCase> shareLiveContentUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Parameter order must match the fields exactly, above all for the two
   * RequestInBackgroundUseCase providers, which the compiler cannot tell apart.
   */
  public StationOverflowMenuViewModel_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<RequestInBackgroundUseCase> requestInBackgroundUseCaseProvider,
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider,
      Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider,
      Provider<ShareLiveContentUseCase> shareLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.accountActionsRepoProvider = accountActionsRepoProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
    this.requestToBroadcastUseCaseProvider = requestToBroadcastUseCaseProvider;
    this.requestInBackgroundUseCaseProvider = requestInBackgroundUseCaseProvider;
    this.requestTrackUseCaseProvider = requestTrackUseCaseProvider;
    this.requestTrackInBackgroundUseCaseProvider = requestTrackInBackgroundUseCaseProvider;
    this.shareLiveContentUseCaseProvider = shareLiveContentUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public StationOverflowMenuViewModel get() {
    // Providers are queried left to right, so active content comes first and share comes last; if
    // one throws, no object is returned and none of the later providers is asked.
    StationOverflowMenuViewModel instance = newInstance(activeLiveContentUseCaseProvider.get(), accountActionsRepoProvider.get(), musicServiceConnectedUseCaseProvider.get(), requestToBroadcastUseCaseProvider.get(), requestInBackgroundUseCaseProvider.get(), requestTrackUseCaseProvider.get(), requestTrackInBackgroundUseCaseProvider.get(), shareLiveContentUseCaseProvider.get());
    // Field injection follows construction, snackbar before toast, matching
    // StationOverflowMenuViewModel_MembersInjector.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static StationOverflowMenuViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<RequestInBackgroundUseCase> requestInBackgroundUseCaseProvider,
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider,
      Provider<RequestInBackgroundUseCase> requestTrackInBackgroundUseCaseProvider,
      Provider<ShareLiveContentUseCase> shareLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    // Passes the ten providers straight through in their declared order.
    return new StationOverflowMenuViewModel_Factory(activeLiveContentUseCaseProvider, accountActionsRepoProvider, musicServiceConnectedUseCaseProvider, requestToBroadcastUseCaseProvider, requestInBackgroundUseCaseProvider, requestTrackUseCaseProvider, requestTrackInBackgroundUseCaseProvider, shareLiveContentUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Arguments five and seven share a type and reach the view model's fifth and seventh constructor
   * parameters by position only. An object from here has no snackbar or toast use case until
   * StationOverflowMenuViewModel_MembersInjector runs on it.
   */
  public static StationOverflowMenuViewModel newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, AccountActionsRepo accountActionsRepo,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase,
      RequestToBroadcastUseCase requestToBroadcastUseCase,
      RequestInBackgroundUseCase requestInBackgroundUseCase,
      RequestTrackUseCase requestTrackUseCase,
      RequestInBackgroundUseCase requestTrackInBackgroundUseCase,
      ShareLiveContentUseCase shareLiveContentUseCase) {
    return new StationOverflowMenuViewModel(activeLiveContentUseCase, accountActionsRepo, musicServiceConnectedUseCase, requestToBroadcastUseCase, requestInBackgroundUseCase, requestTrackUseCase, requestTrackInBackgroundUseCase, shareLiveContentUseCase);
  }
}

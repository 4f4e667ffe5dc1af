/*
 * Supplies ReleasePartyViewModel objects to Dagger, with the same two-stage pattern as the
 * checkout factory but far more dependencies. Fifteen providers are stored: the first thirteen are
 * constructor dependencies, and the last two, snackbar and toast, are member-injected afterwards
 * through the base view model's injector. get() fetches the thirteen in declaration order, builds
 * through newInstance, then sets the two members. The constructor, create and newInstance must all
 * keep the same parameter order. Several of the thirteen are use case types that a swapped
 * provider would wire wrongly only if the types matched, so the compiler catches most order
 * mistakes.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.deep_link.usecase.LiveContentDeepLinkUseCase;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyExclusivesUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyReceiptUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyShowProductDetailUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.release_party.use_case.ShowReleasePartyDetailSheetUseCase;
import com.talsalor.app.release_party.use_case.ShowReleasePartyNotificationPromptSheetUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ImageSaveToGalleryUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.usecase.ShareStationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyViewModel_Factory implements Factory<ReleasePartyViewModel> {
  /**
   * Held as a Provider rather than a value, so nothing is resolved when the factory is built;
   * resolution happens per get().
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider;

  /**
   * A reducer, not a use case, but injected the same way and passed fifth to the constructor.
   */
  private final Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider;

  private final Provider<ShowReleasePartyNotificationPromptSheetUseCase> notificationPromptSheetUseCaseProvider;

  private final Provider<ReleasePartyShowProductDetailUseCase> showProductDetailUseCaseProvider;

  private final Provider<ShareStationUseCase> shareStationUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<ImageSaveToGalleryUseCase> imageSaveToGalleryUseCaseProvider;

  private final Provider<LiveContentDeepLinkUseCase> liveContentDeepLinkUseCaseProvider;

  private final Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider;

  private final Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider;

  /**
   * This provider and the toast provider below feed the members set after construction, not the
   * constructor.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider,
      Provider<ShowReleasePartyNotificationPromptSheetUseCase> notificationPromptSheetUseCaseProvider,
      Provider<ReleasePartyShowProductDetailUseCase> showProductDetailUseCaseProvider,
      Provider<ShareStationUseCase> shareStationUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ImageSaveToGalleryUseCase> imageSaveToGalleryUseCaseProvider,
      Provider<LiveContentDeepLinkUseCase> liveContentDeepLinkUseCaseProvider,
      Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider,
      Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyReceiptUseCaseProvider = releasePartyReceiptUseCaseProvider;
    this.releasePartyStateReducerProvider = releasePartyStateReducerProvider;
    this.notificationPromptSheetUseCaseProvider = notificationPromptSheetUseCaseProvider;
    this.showProductDetailUseCaseProvider = showProductDetailUseCaseProvider;
    this.shareStationUseCaseProvider = shareStationUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.imageSaveToGalleryUseCaseProvider = imageSaveToGalleryUseCaseProvider;
    this.liveContentDeepLinkUseCaseProvider = liveContentDeepLinkUseCaseProvider;
    this.releasePartyExclusivesUseCaseProvider = releasePartyExclusivesUseCaseProvider;
    this.showReleasePartyDetailSheetUseCaseProvider = showReleasePartyDetailSheetUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ReleasePartyViewModel get() {
    // Thirteen provider calls run left to right inside the argument list. If any throws, for
    // example the tenth, image save, the earlier ten values are already fetched and the view model
    // is never created.
    ReleasePartyViewModel instance = newInstance(myAccountUseCaseProvider.get(), releasePartyUseCaseProvider.get(), releasePartyCartUseCaseProvider.get(), releasePartyReceiptUseCaseProvider.get(), releasePartyStateReducerProvider.get(), notificationPromptSheetUseCaseProvider.get(), showProductDetailUseCaseProvider.get(), shareStationUseCaseProvider.get(), analyticsUseCaseProvider.get(), imageSaveToGalleryUseCaseProvider.get(), liveContentDeepLinkUseCaseProvider.get(), releasePartyExclusivesUseCaseProvider.get(), showReleasePartyDetailSheetUseCaseProvider.get());
    // Runs after construction, so the view model's constructor cannot use the snackbar or toast
    // use case, since both are still unset then.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // The returned view model has all fifteen dependencies: thirteen through the constructor and
    // two as members.
    return instance;
  }

  /**
   * Wraps the fifteen providers without calling any of them; the argument order must match the
   * constructor, with snackbar and toast last.
   */
  public static ReleasePartyViewModel_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyReceiptUseCase> releasePartyReceiptUseCaseProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider,
      Provider<ShowReleasePartyNotificationPromptSheetUseCase> notificationPromptSheetUseCaseProvider,
      Provider<ReleasePartyShowProductDetailUseCase> showProductDetailUseCaseProvider,
      Provider<ShareStationUseCase> shareStationUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ImageSaveToGalleryUseCase> imageSaveToGalleryUseCaseProvider,
      Provider<LiveContentDeepLinkUseCase> liveContentDeepLinkUseCaseProvider,
      Provider<ReleasePartyExclusivesUseCase> releasePartyExclusivesUseCaseProvider,
      Provider<ShowReleasePartyDetailSheetUseCase> showReleasePartyDetailSheetUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyViewModel_Factory(myAccountUseCaseProvider, releasePartyUseCaseProvider, releasePartyCartUseCaseProvider, releasePartyReceiptUseCaseProvider, releasePartyStateReducerProvider, notificationPromptSheetUseCaseProvider, showProductDetailUseCaseProvider, shareStationUseCaseProvider, analyticsUseCaseProvider, imageSaveToGalleryUseCaseProvider, liveContentDeepLinkUseCaseProvider, releasePartyExclusivesUseCaseProvider, showReleasePartyDetailSheetUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Builds with only the thirteen constructor dependencies. A caller that uses this directly gets
   * an instance whose snackbar and toast members are unset, unless it runs
   * ReleasePartyViewModel_MembersInjector on it afterwards.
   */
  public static ReleasePartyViewModel newInstance(MyAccountUseCase myAccountUseCase,
      ReleasePartyUseCase releasePartyUseCase, ReleasePartyCartUseCase releasePartyCartUseCase,
      ReleasePartyReceiptUseCase releasePartyReceiptUseCase,
      ReleasePartyStateReducer releasePartyStateReducer,
      ShowReleasePartyNotificationPromptSheetUseCase notificationPromptSheetUseCase,
      ReleasePartyShowProductDetailUseCase showProductDetailUseCase,
      ShareStationUseCase shareStationUseCase, ReleasePartyAnalyticsUseCase analyticsUseCase,
      ImageSaveToGalleryUseCase imageSaveToGalleryUseCase,
      LiveContentDeepLinkUseCase liveContentDeepLinkUseCase,
      ReleasePartyExclusivesUseCase releasePartyExclusivesUseCase,
      ShowReleasePartyDetailSheetUseCase showReleasePartyDetailSheetUseCase) {
    return new ReleasePartyViewModel(myAccountUseCase, releasePartyUseCase, releasePartyCartUseCase, releasePartyReceiptUseCase, releasePartyStateReducer, notificationPromptSheetUseCase, showProductDetailUseCase, shareStationUseCase, analyticsUseCase, imageSaveToGalleryUseCase, liveContentDeepLinkUseCase, releasePartyExclusivesUseCase, showReleasePartyDetailSheetUseCase);
  }
}

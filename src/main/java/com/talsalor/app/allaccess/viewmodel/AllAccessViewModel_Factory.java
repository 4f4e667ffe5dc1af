/*
 * Creates AllAccessViewModel instances in two phases. First, ten providers are resolved and passed
 * to the view model constructor through newInstance. Then the snackbar and toast use cases are
 * placed into the instance with TalsalorBaseViewModel_MembersInjector. The factory only holds
 * providers and resolves nothing until get() is called, so every get() builds and injects a new
 * view model.
 */
package com.talsalor.app.allaccess.viewmodel;

import com.talsalor.app.account.reducer.MyAccountReducer;
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.allaccess.usecase.AllAccessDaysCountUseCase;
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase;
import com.talsalor.app.allaccess.usecase.AllAccessRegainUseCase;
import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.repo.SubscriptionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessViewModel_Factory implements Factory<AllAccessViewModel> {
  /**
   * There are twelve providers. The first ten feed the AllAccessViewModel constructor in
   * declaration order. The last two, snackbar and toast, are used only for member injection after
   * construction.
   */
  private final Provider<MyAccountReducer> myAccountReducerProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessDaysCountUseCase> allAccessDaysCountUseCaseProvider;

  private final Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider;

  private final Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider;

  /**
   * Supplies an AllAccessRegainUseCase despite the Banner in the field name; its value reaches
   * newInstance as the aruc parameter.
   */
  private final Provider<AllAccessRegainUseCase> allAccessRegainBannerUseCaseProvider;

  private final Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider;

  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  /**
   * Not a constructor argument; get() reads it only after the instance exists and passes it to
   * injectSnackbarUseCase.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  /**
   * Like the snackbar provider, this is used only for post-construction injection, through
   * injectToastUseCase.
   */
  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * The constructor only stores the twelve providers and calls none of them, so dependency
   * resolution is deferred until get().
   */
  public AllAccessViewModel_Factory(Provider<MyAccountReducer> myAccountReducerProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessDaysCountUseCase> allAccessDaysCountUseCaseProvider,
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<AllAccessRegainUseCase> allAccessRegainBannerUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountReducerProvider = myAccountReducerProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessDaysCountUseCaseProvider = allAccessDaysCountUseCaseProvider;
    this.allAccessStatsUseCaseProvider = allAccessStatsUseCaseProvider;
    this.allAccessGrantedUseCaseProvider = allAccessGrantedUseCaseProvider;
    this.allAccessRegainBannerUseCaseProvider = allAccessRegainBannerUseCaseProvider;
    this.premiumStatsPreviewUseCaseProvider = premiumStatsPreviewUseCaseProvider;
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AllAccessViewModel get() {
    // Each of the ten constructor providers is called once per get(), in parameter order, and
    // newInstance uses new, so every call returns a different AllAccessViewModel. The snackbar and
    // toast providers are not touched at this step.
    AllAccessViewModel instance = newInstance(myAccountReducerProvider.get(), activeLiveContentUseCaseProvider.get(), allAccessDaysCountUseCaseProvider.get(), allAccessStatsUseCaseProvider.get(), allAccessGrantedUseCaseProvider.get(), allAccessRegainBannerUseCaseProvider.get(), premiumStatsPreviewUseCaseProvider.get(), collectionUseCaseProvider.get(), subscriptionRepoProvider.get(), musicServiceConnectedUseCaseProvider.get());
    // Member injection needs an existing object, so it can only run after the constructor returns.
    // Anything the AllAccessViewModel constructor does therefore runs before the snackbar use case
    // is supplied.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // Toast injection follows the same rule. Both injections finish before return, so a caller of
    // get() receives an instance with all twelve dependencies set.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns a new factory
   * on each call; no provider is invoked here.
   */
  public static AllAccessViewModel_Factory create(
      Provider<MyAccountReducer> myAccountReducerProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessDaysCountUseCase> allAccessDaysCountUseCaseProvider,
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<AllAccessRegainUseCase> allAccessRegainBannerUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AllAccessViewModel_Factory(myAccountReducerProvider, activeLiveContentUseCaseProvider, allAccessDaysCountUseCaseProvider, allAccessStatsUseCaseProvider, allAccessGrantedUseCaseProvider, allAccessRegainBannerUseCaseProvider, premiumStatsPreviewUseCaseProvider, collectionUseCaseProvider, subscriptionRepoProvider, musicServiceConnectedUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Only constructs the object and performs no member injection. An instance obtained directly
   * from here lacks the snackbar and toast use cases until AllAccessViewModel_MembersInjector or
   * an equivalent is applied. The short parameter names correspond by position to the factory's
   * first ten providers.
   */
  public static AllAccessViewModel newInstance(MyAccountReducer reducer,
      ActiveLiveContentUseCase alcuc, AllAccessDaysCountUseCase aadcuc,
      AllAccessStatsUseCase aasuc, AllAccessGrantedUseCase aguc, AllAccessRegainUseCase aruc,
      PremiumStatsPreviewUseCase pspuc, AccountMenuFullCollectionUseCase amfcuc,
      SubscriptionRepo repo, MusicServiceConnectedUseCase mscuc) {
    return new AllAccessViewModel(reducer, alcuc, aadcuc, aasuc, aguc, aruc, pspuc, amfcuc, repo, mscuc);
  }
}

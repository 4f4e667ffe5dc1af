/*
 * Dagger factory for PlusPaywallBottomSheetViewModel. It holds six providers. Four feed the
 * constructor through newInstance: the account, subscription, premium stats preview and premium
 * stats use cases. The other two, the snackbar and toast use cases, are written afterwards by
 * TalsalorBaseViewModel_MembersInjector. get builds the view model, injects it and returns it;
 * create and the constructor only store the providers.
 */
package com.talsalor.app.subscription.view_model;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase;
import com.talsalor.app.premium_stat.usecase.PremiumStatsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlusPaywallBottomSheetViewModel_Factory implements Factory<PlusPaywallBottomSheetViewModel> {
  /**
   * The first four provider fields match the view model's constructor parameters, in the same
   * order.
   */
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider;

  private final Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider;

  /**
   * The snackbar and toast providers are used only for member injection and are never passed to
   * the constructor.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public PlusPaywallBottomSheetViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.premiumStatsPreviewUseCaseProvider = premiumStatsPreviewUseCaseProvider;
    this.premiumStatsUseCaseProvider = premiumStatsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public PlusPaywallBottomSheetViewModel get() {
    // Dependencies are resolved one after another in constructor order. If any provider throws, no
    // view model is built and the later providers are not called.
    PlusPaywallBottomSheetViewModel instance = newInstance(myAccountUseCaseProvider.get(), subscriptionUseCaseProvider.get(), premiumStatsPreviewUseCaseProvider.get(), premiumStatsUseCaseProvider.get());
    // Members are set after construction, so the constructor body cannot use the injected snackbar
    // or toast use case.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static PlusPaywallBottomSheetViewModel_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new PlusPaywallBottomSheetViewModel_Factory(myAccountUseCaseProvider, subscriptionUseCaseProvider, premiumStatsPreviewUseCaseProvider, premiumStatsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Constructor-only path: the result has not received the snackbar and toast members until
   * something such as PlusPaywallBottomSheetViewModel_MembersInjector sets them.
   */
  public static PlusPaywallBottomSheetViewModel newInstance(MyAccountUseCase myAccountUseCase,
      SubscriptionUseCase subscriptionUseCase,
      PremiumStatsPreviewUseCase premiumStatsPreviewUseCase,
      PremiumStatsUseCase premiumStatsUseCase) {
    return new PlusPaywallBottomSheetViewModel(myAccountUseCase, subscriptionUseCase, premiumStatsPreviewUseCase, premiumStatsUseCase);
  }
}

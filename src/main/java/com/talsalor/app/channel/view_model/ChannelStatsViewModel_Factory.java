/*
 * Builds ChannelStatsViewModel instances. newInstance constructs one from an all-access stats use
 * case and a premium stats preview use case. Then get injects the snackbar and toast use cases
 * into the base view model's fields through TalsalorBaseViewModel_MembersInjector. All four
 * providers are stored up front and resolved only inside get, once per call. Because injection
 * comes after construction, the ChannelStatsViewModel constructor cannot rely on the snackbar or
 * toast fields.
 */
package com.talsalor.app.channel.view_model;

import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelStatsViewModel_Factory implements Factory<ChannelStatsViewModel> {
  private final Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider;

  private final Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChannelStatsViewModel_Factory(
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.allAccessStatsUseCaseProvider = allAccessStatsUseCaseProvider;
    this.premiumStatsPreviewUseCaseProvider = premiumStatsPreviewUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Resolves the constructor dependencies first, then the two injected ones. Each call yields a
   * separate view model.
   */
  @Override
  public ChannelStatsViewModel get() {
    ChannelStatsViewModel instance = newInstance(allAccessStatsUseCaseProvider.get(), premiumStatsPreviewUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without resolving them.
   */
  public static ChannelStatsViewModel_Factory create(
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<PremiumStatsPreviewUseCase> premiumStatsPreviewUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChannelStatsViewModel_Factory(allAccessStatsUseCaseProvider, premiumStatsPreviewUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Builds the view model without field injection. A direct caller has to inject the snackbar and
   * toast use cases separately, for example through ChannelStatsViewModel_MembersInjector.
   */
  public static ChannelStatsViewModel newInstance(AllAccessStatsUseCase allAccessStatsUseCase,
      PremiumStatsPreviewUseCase premiumStatsPreviewUseCase) {
    return new ChannelStatsViewModel(allAccessStatsUseCase, premiumStatsPreviewUseCase);
  }
}

/*
 * Creates ChatBoostsBottomSheetViewModel objects. The constructor gets the boost paywall use case,
 * and get() then fills the snackbar and toast members held by the base view model. The providers
 * are stored once and asked again on every get() call, and each call builds a new view model.
 */
package com.talsalor.app.chat.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.chat.usecase.BoostChatPaywallUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBoostsBottomSheetViewModel_Factory implements Factory<ChatBoostsBottomSheetViewModel> {
  private final Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChatBoostsBottomSheetViewModel_Factory(
      Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.boostChatPaywallUseCaseProvider = boostChatPaywallUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ChatBoostsBottomSheetViewModel get() {
    // Construction has to come first because the member setters below need an existing instance,
    // so these steps cannot be reordered.
    ChatBoostsBottomSheetViewModel instance = newInstance(boostChatPaywallUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static ChatBoostsBottomSheetViewModel_Factory create(
      Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChatBoostsBottomSheetViewModel_Factory(boostChatPaywallUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * This is static, so a caller that already holds the use case can build the view model without
   * any provider. Unlike get(), it sets no snackbar or toast member.
   */
  public static ChatBoostsBottomSheetViewModel newInstance(
      BoostChatPaywallUseCase boostChatPaywallUseCase) {
    return new ChatBoostsBottomSheetViewModel(boostChatPaywallUseCase);
  }
}

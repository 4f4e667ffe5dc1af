/*
 * Builds a TermsOfServiceSheetViewModel in two steps. First it constructs the view model with the
 * terms use case and the Firebase URLs use case. Then it injects the snackbar and toast use cases
 * through the base view-model injector. Only get performs both steps; newInstance alone returns a
 * view model on which this code has set neither of those two use cases.
 */
package com.talsalor.app.terms_of_service.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsOfServiceSheetViewModel_Factory implements Factory<TermsOfServiceSheetViewModel> {
  /**
   * The first two providers feed the constructor; the last two feed member injection after the
   * view model exists.
   */
  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  private final Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public TermsOfServiceSheetViewModel_Factory(
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
    this.firebaseUrlsUseCaseProvider = firebaseUrlsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public TermsOfServiceSheetViewModel get() {
    // Construction must come first because member injection needs an existing instance to write
    // into.
    TermsOfServiceSheetViewModel instance = newInstance(termsOfServiceUseCaseProvider.get(), firebaseUrlsUseCaseProvider.get());
    // These two calls match, in the same order, what
    // TermsOfServiceSheetViewModel_MembersInjector.injectMembers does, so both creation paths
    // leave the view model in the same state.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static TermsOfServiceSheetViewModel_Factory create(
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new TermsOfServiceSheetViewModel_Factory(termsOfServiceUseCaseProvider, firebaseUrlsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Runs the constructor only; the snackbar and toast use cases are left to be injected
   * separately.
   */
  public static TermsOfServiceSheetViewModel newInstance(
      TermsOfServiceUseCase termsOfServiceUseCase, FirebaseUrlsUseCase firebaseUrlsUseCase) {
    return new TermsOfServiceSheetViewModel(termsOfServiceUseCase, firebaseUrlsUseCase);
  }
}

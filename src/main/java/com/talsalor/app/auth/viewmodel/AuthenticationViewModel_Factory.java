/*
 * Assembles an AuthenticationViewModel in two phases. get() first resolves twelve dependencies
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * SnackbarUseCase and ToastUseCase on the finished object through
 * TalsalorBaseViewModel_MembersInjector. The constructor stores all fourteen providers once, and
 * get() reads them again on every call, so each view model may receive new or shared dependencies
 * depending on how each provider is scoped. The parameter order of create, the constructor and
 * newInstance must stay aligned with the AuthenticationViewModel constructor.
 */
package com.talsalor.app.auth.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.account.use_case.FetchMyAccountUseCase;
import com.talsalor.app.auth.usecase.CountryCodeUseCase;
import com.talsalor.app.auth.usecase.GoogleCredentialsUseCase;
import com.talsalor.app.auth.usecase.LoginUseCase;
import com.talsalor.app.auth.usecase.ResetPasswordUseCase;
import com.talsalor.app.auth.usecase.SMSVerificationUseCase;
import com.talsalor.app.auth.usecase.SignUpUseCase;
import com.talsalor.app.auth.usecase.TimeZoneUpdateUseCase;
import com.talsalor.app.auth.usecase.ValidateEmailUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * The first twelve providers feed the constructor. Only snackbarUseCaseProvider and
   * toastUseCaseProvider are not passed to it.
   */
  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<GoogleCredentialsUseCase> googleCredentialsUseCaseProvider;

  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  private final Provider<SMSVerificationUseCase> smsVerificationUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<TimeZoneUpdateUseCase> timeZoneUpdateUseCaseProvider;

  private final Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider;

  /**
   * SavedStateHandle is resolved through a provider like the use cases, so each view model gets
   * whatever handle the provider returns at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the toast provider below feed member injection after construction, not the
   * constructor arguments.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that would fail is not noticed
   * until get() is called.
   */
  public AuthenticationViewModel_Factory(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<GoogleCredentialsUseCase> googleCredentialsUseCaseProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<SMSVerificationUseCase> smsVerificationUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<TimeZoneUpdateUseCase> timeZoneUpdateUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.fetchMyAccountUseCaseProvider = fetchMyAccountUseCaseProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.googleCredentialsUseCaseProvider = googleCredentialsUseCaseProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
    this.smsVerificationUseCaseProvider = smsVerificationUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.timeZoneUpdateUseCaseProvider = timeZoneUpdateUseCaseProvider;
    this.firebaseUrlsUseCaseProvider = firebaseUrlsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the earlier ones
    // have already been resolved and no view model is returned.
    AuthenticationViewModel instance = newInstance(validateEmailUseCaseProvider.get(), signUpUseCaseProvider.get(), loginUseCaseProvider.get(), fetchMyAccountUseCaseProvider.get(), accountCacheProvider.get(), googleCredentialsUseCaseProvider.get(), countryCodeUseCaseProvider.get(), smsVerificationUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), timeZoneUpdateUseCaseProvider.get(), firebaseUrlsUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection runs only after the constructor returns, so the snackbar and toast use
    // cases are not yet assigned while the AuthenticationViewModel constructor executes.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all fourteen providers to the constructor unchanged and in
   * the same order.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FetchMyAccountUseCase> fetchMyAccountUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<GoogleCredentialsUseCase> googleCredentialsUseCaseProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<SMSVerificationUseCase> smsVerificationUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<TimeZoneUpdateUseCase> timeZoneUpdateUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AuthenticationViewModel_Factory(validateEmailUseCaseProvider, signUpUseCaseProvider, loginUseCaseProvider, fetchMyAccountUseCaseProvider, accountCacheProvider, googleCredentialsUseCaseProvider, countryCodeUseCaseProvider, smsVerificationUseCaseProvider, resetPasswordUseCaseProvider, timeZoneUpdateUseCaseProvider, firebaseUrlsUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the twelve constructor dependencies. An instance built here directly has no
   * snackbar or toast use case set unless the caller also applies
   * AuthenticationViewModel_MembersInjector to it.
   */
  public static AuthenticationViewModel newInstance(ValidateEmailUseCase validateEmailUseCase,
      SignUpUseCase signUpUseCase, LoginUseCase loginUseCase,
      FetchMyAccountUseCase fetchMyAccountUseCase, AccountCache accountCache,
      GoogleCredentialsUseCase googleCredentialsUseCase, CountryCodeUseCase countryCodeUseCase,
      SMSVerificationUseCase smsVerificationUseCase, ResetPasswordUseCase resetPasswordUseCase,
      TimeZoneUpdateUseCase timeZoneUpdateUseCase, FirebaseUrlsUseCase firebaseUrlsUseCase,
      SavedStateHandle savedStateHandle) {
    return new AuthenticationViewModel(validateEmailUseCase, signUpUseCase, loginUseCase, fetchMyAccountUseCase, accountCache, googleCredentialsUseCase, countryCodeUseCase, smsVerificationUseCase, resetPasswordUseCase, timeZoneUpdateUseCase, firebaseUrlsUseCase, savedStateHandle);
  }
}

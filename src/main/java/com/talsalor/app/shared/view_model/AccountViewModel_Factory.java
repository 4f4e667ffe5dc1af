/*
 * Builds AccountViewModel objects from a MyAccountUseCase and a PostAuthUseCase, then sets the
 * snackbar and toast use cases before returning. get constructs through newInstance first and only
 * then calls TalsalorBaseViewModel_MembersInjector, because the injections need an existing
 * instance. newInstance alone supplies only the two constructor dependencies.
 */
package com.talsalor.app.shared.view_model;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.auth.usecase.PostAuthUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<PostAuthUseCase> postAuthUseCaseProvider;

  /**
   * These providers feed base view model members rather than constructor parameters.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountViewModel_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<PostAuthUseCase> postAuthUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.postAuthUseCaseProvider = postAuthUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // The account use case and the post-auth use case are passed in constructor order; the two
    // remaining providers are read only after construction succeeds.
    AccountViewModel instance = newInstance(myAccountUseCaseProvider.get(), postAuthUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static AccountViewModel_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<PostAuthUseCase> postAuthUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountViewModel_Factory(myAccountUseCaseProvider, postAuthUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * The returned view model has no snackbar or toast use case supplied yet;
   * AccountViewModel_MembersInjector can add them.
   */
  public static AccountViewModel newInstance(MyAccountUseCase mauc, PostAuthUseCase pauc) {
    return new AccountViewModel(mauc, pauc);
  }
}

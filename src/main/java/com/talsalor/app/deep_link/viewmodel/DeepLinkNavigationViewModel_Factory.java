/*
 * Builds DeepLinkNavigationViewModel objects for Dagger in two stages. Each get() call asks every
 * held provider for a value and constructs the view model with the deep link, Firebase URL and
 * account use cases. It then sets the snackbar and toast use cases through
 * TalsalorBaseViewModel_MembersInjector. The constructor only stores providers, so no dependency
 * is resolved until get() runs. create() and newInstance() are static entry points for wiring code
 * and for direct construction.
 */
package com.talsalor.app.deep_link.viewmodel;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase;
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkNavigationViewModel_Factory implements Factory<DeepLinkNavigationViewModel> {
  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  private final Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * Only stores the five providers; none of them is asked for a value here, so building the
   * factory cannot fail on a missing dependency.
   */
  public DeepLinkNavigationViewModel_Factory(Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
    this.firebaseUrlsUseCaseProvider = firebaseUrlsUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public DeepLinkNavigationViewModel get() {
    // The constructor arguments are resolved first, because the instance must exist before its
    // base-class fields can be set below.
    DeepLinkNavigationViewModel instance = newInstance(deepLinkActionUseCaseProvider.get(), firebaseUrlsUseCaseProvider.get(), myAccountUseCaseProvider.get());
    // These fields are assigned after construction, so the view model's constructor cannot rely on
    // the snackbar or toast use cases being set yet.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static DeepLinkNavigationViewModel_Factory create(
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DeepLinkNavigationViewModel_Factory(deepLinkActionUseCaseProvider, firebaseUrlsUseCaseProvider, myAccountUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Runs the constructor only and does no member injection, so an object made here has no snackbar
   * or toast use case set by this method.
   */
  public static DeepLinkNavigationViewModel newInstance(DeepLinkActionUseCase deepLinkActionUseCase,
      FirebaseUrlsUseCase firebaseUrlsUseCase, MyAccountUseCase myAccountUseCase) {
    return new DeepLinkNavigationViewModel(deepLinkActionUseCase, firebaseUrlsUseCase, myAccountUseCase);
  }
}

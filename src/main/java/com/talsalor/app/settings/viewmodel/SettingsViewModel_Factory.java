/*
 * Creates SettingsViewModel instances in two stages: constructor injection of the logout use case,
 * Firebase URLs use case and bug reporter repository, then injection of the snackbar and toast use
 * cases through the base view model's injector. The snackbar and toast providers are held here but
 * are never passed to the constructor.
 */
package com.talsalor.app.settings.viewmodel;

import com.talsalor.app.auth.usecase.LogoutUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.bug_reporter.repository.BugReporterRepository;
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SettingsViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.firebaseUrlsUseCaseProvider = firebaseUrlsUseCaseProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The instance must exist before the base-class members can be set, so construction comes
    // first and member injection follows on the same object.
    SettingsViewModel instance = newInstance(logoutUseCaseProvider.get(), firebaseUrlsUseCaseProvider.get(), bugReporterRepositoryProvider.get());
    // Without these two calls the returned view model would lack the snackbar and toast use cases,
    // since newInstance does not supply them.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SettingsViewModel_Factory(logoutUseCaseProvider, firebaseUrlsUseCaseProvider, bugReporterRepositoryProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Builds only the constructor part; callers using it directly must still inject the snackbar and
   * toast members, for example through SettingsViewModel_MembersInjector.
   */
  public static SettingsViewModel newInstance(LogoutUseCase logoutUseCase,
      FirebaseUrlsUseCase firebaseUrlsUseCase, BugReporterRepository bugReporterRepository) {
    return new SettingsViewModel(logoutUseCase, firebaseUrlsUseCase, bugReporterRepository);
  }
}

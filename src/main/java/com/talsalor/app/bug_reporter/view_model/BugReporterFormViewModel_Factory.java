/*
 * Builds a BugReporterFormViewModel in two phases. get() first fetches four constructor
 * dependencies and passes them to newInstance. It then fills two more members, a SnackbarUseCase
 * and a ToastUseCase, through the base view-model injector. The six providers are stored by the
 * constructor and read only inside get(). newInstance on its own returns a view model without
 * those two members, so any caller that bypasses get() must inject them itself.
 */
package com.talsalor.app.bug_reporter.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.bug_reporter.repository.BugReporterRepository;
import com.talsalor.app.bug_reporter.use_case.BugReporterUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BugReporterFormViewModel_Factory implements Factory<BugReporterFormViewModel> {
  private final Provider<BugReporterUseCase> bugReporterUseCaseProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The snackbar and toast providers are not arguments to the view model's constructor; they feed
   * only the member-injection step in get().
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BugReporterFormViewModel_Factory(Provider<BugReporterUseCase> bugReporterUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.bugReporterUseCaseProvider = bugReporterUseCaseProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BugReporterFormViewModel get() {
    // Construction has to come first because the member setters below need an existing instance to
    // write into.
    BugReporterFormViewModel instance = newInstance(bugReporterUseCaseProvider.get(), bugReporterRepositoryProvider.get(), myAccountUseCaseProvider.get(), savedStateHandleProvider.get());
    // Snackbar is injected before toast, and both setters must run before the instance is
    // returned; otherwise the view model would leave with its base members unset.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BugReporterFormViewModel_Factory create(
      Provider<BugReporterUseCase> bugReporterUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BugReporterFormViewModel_Factory(bugReporterUseCaseProvider, bugReporterRepositoryProvider, myAccountUseCaseProvider, savedStateHandleProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static BugReporterFormViewModel newInstance(BugReporterUseCase bugReporterUseCase,
      BugReporterRepository bugReporterRepository, MyAccountUseCase myAccountUseCase,
      SavedStateHandle savedStateHandle) {
    // Builds the view model from its four constructor dependencies only; the snackbar and toast
    // members stay uninjected until get() or the members injector runs.
    return new BugReporterFormViewModel(bugReporterUseCase, bugReporterRepository, myAccountUseCase, savedStateHandle);
  }
}

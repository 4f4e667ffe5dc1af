/*
 * Builds a BugReporterViewModel in two phases. get() fetches four constructor dependencies,
 * including a ShakeDetector and a ScreenshotUseCase, and passes them to newInstance. It then
 * injects a SnackbarUseCase and a ToastUseCase through the base view-model injector. All six
 * providers are stored at construction and read only inside get(), so creating the factory
 * resolves nothing, and create() is a static shortcut for the constructor.
 */
package com.talsalor.app.bug_reporter.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcast.use_case.AttachVoiceProviderLogsUseCase;
import com.talsalor.app.bug_reporter.repository.BugReporterRepository;
import com.talsalor.app.bug_reporter.use_case.ScreenshotUseCase;
import com.talsalor.app.shared.shake.ShakeDetector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BugReporterViewModel_Factory implements Factory<BugReporterViewModel> {
  private final Provider<AttachVoiceProviderLogsUseCase> attachVoiceProviderLogsUseCaseProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  private final Provider<ShakeDetector> shakeDetectorProvider;

  private final Provider<ScreenshotUseCase> screenshotUseCaseProvider;

  /**
   * These last two providers feed member injection, not the view model's constructor.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BugReporterViewModel_Factory(
      Provider<AttachVoiceProviderLogsUseCase> attachVoiceProviderLogsUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<ShakeDetector> shakeDetectorProvider,
      Provider<ScreenshotUseCase> screenshotUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.attachVoiceProviderLogsUseCaseProvider = attachVoiceProviderLogsUseCaseProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
    this.shakeDetectorProvider = shakeDetectorProvider;
    this.screenshotUseCaseProvider = screenshotUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BugReporterViewModel get() {
    // The four arguments follow the constructor's order: attach-logs use case, repository, shake
    // detector, screenshot use case. Their types all differ, so putting them in the wrong order
    // fails to compile.
    BugReporterViewModel instance = newInstance(attachVoiceProviderLogsUseCaseProvider.get(), bugReporterRepositoryProvider.get(), shakeDetectorProvider.get(), screenshotUseCaseProvider.get());
    // Member injection needs the instance built above, and both setters must run before it is
    // returned so the base members are set.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BugReporterViewModel_Factory create(
      Provider<AttachVoiceProviderLogsUseCase> attachVoiceProviderLogsUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<ShakeDetector> shakeDetectorProvider,
      Provider<ScreenshotUseCase> screenshotUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BugReporterViewModel_Factory(attachVoiceProviderLogsUseCaseProvider, bugReporterRepositoryProvider, shakeDetectorProvider, screenshotUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static BugReporterViewModel newInstance(
      AttachVoiceProviderLogsUseCase attachVoiceProviderLogsUseCase,
      BugReporterRepository bugReporterRepository, ShakeDetector shakeDetector,
      ScreenshotUseCase screenshotUseCase) {
    // Returns a view model whose snackbar and toast members are not yet injected; get() or the
    // members injector completes it.
    return new BugReporterViewModel(attachVoiceProviderLogsUseCase, bugReporterRepository, shakeDetector, screenshotUseCase);
  }
}

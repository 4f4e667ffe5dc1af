/*
 * Creates a ScreenshotUseCase whose single dependency, a BugReporterRepository, is taken from the
 * stored provider when get() runs rather than when the factory is built.
 */
package com.talsalor.app.bug_reporter.use_case;

import com.talsalor.app.bug_reporter.repository.BugReporterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenshotUseCase_Factory implements Factory<ScreenshotUseCase> {
  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  public ScreenshotUseCase_Factory(Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
  }

  @Override
  public ScreenshotUseCase get() {
    // The repository is looked up on every call, so each get() builds a new use case, and whether
    // the repository is shared is up to the provider.
    return newInstance(bugReporterRepositoryProvider.get());
  }

  public static ScreenshotUseCase_Factory create(
      Provider<BugReporterRepository> bugReporterRepositoryProvider) {
    return new ScreenshotUseCase_Factory(bugReporterRepositoryProvider);
  }

  public static ScreenshotUseCase newInstance(BugReporterRepository bugReporterRepository) {
    return new ScreenshotUseCase(bugReporterRepository);
  }
}

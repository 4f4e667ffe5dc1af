/*
 * Builds ListeningLogsLoggerUseCase objects for Dagger from two providers: one for
 * ActiveLiveContentUseCase and one for ListeningLogsRepository. This links the station's
 * live-content state to the listening-logs repository. Each get call resolves both providers and
 * passes them to newInstance, which runs the constructor.
 */
package com.talsalor.app.listeninglogs.usecase;

import com.talsalor.app.listeninglogs.repository.ListeningLogsRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsLoggerUseCase_Factory implements Factory<ListeningLogsLoggerUseCase> {
  /**
   * Holds the provider for the live-content use case. It is read only when get runs, not when the
   * factory is built.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ListeningLogsRepository> listeningLogsRepositoryProvider;

  public ListeningLogsLoggerUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ListeningLogsRepository> listeningLogsRepositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.listeningLogsRepositoryProvider = listeningLogsRepositoryProvider;
  }

  @Override
  public ListeningLogsLoggerUseCase get() {
    // The live-content use case is requested before the repository, so any work its provider does
    // runs first. The resolved values are passed in the constructor's order.
    return newInstance(activeLiveContentUseCaseProvider.get(), listeningLogsRepositoryProvider.get());
  }

  public static ListeningLogsLoggerUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ListeningLogsRepository> listeningLogsRepositoryProvider) {
    return new ListeningLogsLoggerUseCase_Factory(activeLiveContentUseCaseProvider, listeningLogsRepositoryProvider);
  }

  /**
   * newInstance skips the providers entirely, so tests or other callers can build the use case
   * from objects they already hold.
   */
  public static ListeningLogsLoggerUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      ListeningLogsRepository listeningLogsRepository) {
    return new ListeningLogsLoggerUseCase(activeLiveContentUseCase, listeningLogsRepository);
  }
}

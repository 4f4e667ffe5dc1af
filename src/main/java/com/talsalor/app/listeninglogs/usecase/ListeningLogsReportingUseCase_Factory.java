/*
 * Builds ListeningLogsReportingUseCase objects for Dagger from a ListeningLogsRepository and an
 * Environment. get resolves both providers on every call and passes them to newInstance, which
 * runs the constructor. This puts the same repository type that the logger use case writes through
 * beside environment settings.
 */
package com.talsalor.app.listeninglogs.usecase;

import com.talsalor.app.base.Environment;
import com.talsalor.app.listeninglogs.repository.ListeningLogsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsReportingUseCase_Factory implements Factory<ListeningLogsReportingUseCase> {
  private final Provider<ListeningLogsRepository> listeningLogsRepositoryProvider;

  /**
   * The Environment provider is read on every get, so each new use case sees the value this
   * provider returns at that moment.
   */
  private final Provider<Environment> environmentProvider;

  public ListeningLogsReportingUseCase_Factory(
      Provider<ListeningLogsRepository> listeningLogsRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.listeningLogsRepositoryProvider = listeningLogsRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ListeningLogsReportingUseCase get() {
    // The repository comes first and the Environment second, matching the constructor's parameter
    // order.
    return newInstance(listeningLogsRepositoryProvider.get(), environmentProvider.get());
  }

  public static ListeningLogsReportingUseCase_Factory create(
      Provider<ListeningLogsRepository> listeningLogsRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new ListeningLogsReportingUseCase_Factory(listeningLogsRepositoryProvider, environmentProvider);
  }

  public static ListeningLogsReportingUseCase newInstance(
      ListeningLogsRepository listeningLogsRepository, Environment environment) {
    return new ListeningLogsReportingUseCase(listeningLogsRepository, environment);
  }
}

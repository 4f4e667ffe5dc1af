/*
 * Creates a RecordedShowsUseCase on top of a RecordedShowsRepository. get() pulls a repository
 * from the provider and hands it to newInstance, which builds a new use case on every call. Other
 * code can call the static newInstance directly when it already has a repository.
 */
package com.talsalor.app.recorded_shows.use_case;

import com.talsalor.app.recorded_shows.repository.RecordedShowsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordedShowsUseCase_Factory implements Factory<RecordedShowsUseCase> {
  private final Provider<RecordedShowsRepository> recordedShowsRepositoryProvider;

  public RecordedShowsUseCase_Factory(
      Provider<RecordedShowsRepository> recordedShowsRepositoryProvider) {
    this.recordedShowsRepositoryProvider = recordedShowsRepositoryProvider;
  }

  @Override
  public RecordedShowsUseCase get() {
    // No caching here; every get() builds a new use case.
    return newInstance(recordedShowsRepositoryProvider.get());
  }

  public static RecordedShowsUseCase_Factory create(
      Provider<RecordedShowsRepository> recordedShowsRepositoryProvider) {
    return new RecordedShowsUseCase_Factory(recordedShowsRepositoryProvider);
  }

  public static RecordedShowsUseCase newInstance(RecordedShowsRepository recordedShowsRepository) {
    return new RecordedShowsUseCase(recordedShowsRepository);
  }
}

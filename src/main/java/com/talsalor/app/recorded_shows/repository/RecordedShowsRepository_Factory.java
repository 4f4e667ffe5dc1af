/*
 * Builds a RecordedShowsRepository around a RecordedShowsApi. Each get() asks the provider for an
 * API and constructs a new repository. Whether callers share one repository depends on how the
 * binding is scoped, not on this factory.
 */
package com.talsalor.app.recorded_shows.repository;

import com.talsalor.app.recorded_shows.api.RecordedShowsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordedShowsRepository_Factory implements Factory<RecordedShowsRepository> {
  private final Provider<RecordedShowsApi> recordedShowsApiProvider;

  public RecordedShowsRepository_Factory(Provider<RecordedShowsApi> recordedShowsApiProvider) {
    this.recordedShowsApiProvider = recordedShowsApiProvider;
  }

  @Override
  public RecordedShowsRepository get() {
    return newInstance(recordedShowsApiProvider.get());
  }

  public static RecordedShowsRepository_Factory create(
      Provider<RecordedShowsApi> recordedShowsApiProvider) {
    return new RecordedShowsRepository_Factory(recordedShowsApiProvider);
  }

  /**
   * Plain constructor call with no null check; the API passed in is used as given.
   */
  public static RecordedShowsRepository newInstance(RecordedShowsApi recordedShowsApi) {
    return new RecordedShowsRepository(recordedShowsApi);
  }
}

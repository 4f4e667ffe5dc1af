/*
 * Supplies the RecordedShowsApi to the dependency graph by passing a Retrofit, taken from the
 * injected provider, to RecordedShowsModule. A factory instance holds the module and the provider.
 * The static provideRecordedShowsApi does the real work, so it can be called without a factory.
 */
package com.talsalor.app.recorded_shows.module;

import com.talsalor.app.recorded_shows.api.RecordedShowsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RecordedShowsModule_ProvideRecordedShowsApiFactory implements Factory<RecordedShowsApi> {
  private final RecordedShowsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RecordedShowsModule_ProvideRecordedShowsApiFactory(RecordedShowsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecordedShowsApi get() {
    // Asks the provider for a Retrofit and calls the module again on every get(); this class
    // caches nothing itself.
    return provideRecordedShowsApi(module, retrofitProvider.get());
  }

  public static RecordedShowsModule_ProvideRecordedShowsApiFactory create(RecordedShowsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RecordedShowsModule_ProvideRecordedShowsApiFactory(module, retrofitProvider);
  }

  public static RecordedShowsApi provideRecordedShowsApi(RecordedShowsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails here rather
    // than wherever it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordedShowsApi(retrofit));
  }
}

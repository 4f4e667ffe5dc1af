package com.talsalor.app.listeninglogs.module;

import com.talsalor.app.listeninglogs.api.ListeningLogsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ListeningLogsModule_ProvideListeningLogsApiFactory implements Factory<ListeningLogsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ListeningLogsModule_ProvideListeningLogsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListeningLogsApi get() {
    return provideListeningLogsApi(retrofitProvider.get());
  }

  public static ListeningLogsModule_ProvideListeningLogsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ListeningLogsModule_ProvideListeningLogsApiFactory(retrofitProvider);
  }

  public static ListeningLogsApi provideListeningLogsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(ListeningLogsModule.INSTANCE.provideListeningLogsApi(retrofit));
  }
}

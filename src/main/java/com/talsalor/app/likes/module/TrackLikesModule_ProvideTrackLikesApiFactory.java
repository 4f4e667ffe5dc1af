/*
 * Exposes TrackLikesModule.provideTrackLikesApi as a Dagger Factory: get pulls a Retrofit from its
 * provider and passes it, with the stored module instance, to that method.
 */
package com.talsalor.app.likes.module;

import com.talsalor.app.likes.api.TrackLikesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TrackLikesModule_ProvideTrackLikesApiFactory implements Factory<TrackLikesApi> {
  /**
   * Module object whose provideTrackLikesApi method does the building; the call goes through this
   * instance rather than a static member.
   */
  private final TrackLikesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackLikesModule_ProvideTrackLikesApiFactory(TrackLikesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackLikesApi get() {
    return provideTrackLikesApi(module, retrofitProvider.get());
  }

  public static TrackLikesModule_ProvideTrackLikesApiFactory create(TrackLikesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackLikesModule_ProvideTrackLikesApiFactory(module, retrofitProvider);
  }

  public static TrackLikesApi provideTrackLikesApi(TrackLikesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null TrackLikesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackLikesApi(retrofit));
  }
}

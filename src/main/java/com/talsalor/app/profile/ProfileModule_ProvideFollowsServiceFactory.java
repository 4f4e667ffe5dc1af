/*
 * Builds a FollowsService each time get is called, by taking a Retrofit from its provider and
 * passing it to ProfileModule.provideFollowsService. Nothing is cached here, so each get call runs
 * the module method again.
 */
package com.talsalor.app.profile;

import com.talsalor.app.follows.service.FollowsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideFollowsServiceFactory implements Factory<FollowsService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideFollowsServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowsService get() {
    // Retrofit is requested from its provider on every call, so any sharing of that instance
    // depends on the provider.
    return provideFollowsService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideFollowsServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideFollowsServiceFactory(module, retrofitProvider);
  }

  public static FollowsService provideFollowsService(ProfileModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowsService(retrofit));
  }
}

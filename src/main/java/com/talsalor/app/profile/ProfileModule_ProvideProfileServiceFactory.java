/*
 * Builds a ProfileService each time get is called, by taking a Retrofit from its provider and
 * passing it to ProfileModule.provideProfileService. Nothing is cached here, so each get call runs
 * the module method again.
 */
package com.talsalor.app.profile;

import com.talsalor.app.profile.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // Retrofit is requested from its provider on every call, so any sharing of that instance
    // depends on the provider.
    return provideProfileService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(ProfileModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
  }
}

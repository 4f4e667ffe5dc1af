/*
 * Exposes ShowService from ShowModule, built from a Retrofit instance: get() fetches Retrofit from
 * its provider and passes it to the module's showService method, so the service uses whatever
 * Retrofit configuration the provider supplies.
 */
package com.talsalor.app.show;

import com.talsalor.app.show.service.ShowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShowModule_ShowServiceFactory implements Factory<ShowService> {
  private final ShowModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShowModule_ShowServiceFactory(ShowModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowService get() {
    return showService(module, retrofitProvider.get());
  }

  public static ShowModule_ShowServiceFactory create(ShowModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShowModule_ShowServiceFactory(module, retrofitProvider);
  }

  public static ShowService showService(ShowModule instance, Retrofit retrofit) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.showService(retrofit));
  }
}

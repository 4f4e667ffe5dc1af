/*
 * Builds a HomeRepo from a HomeApi supplied through a Provider; get() asks the provider and
 * constructs a new repository on each call, while create and newInstance offer static entry
 * points.
 */
package com.talsalor.app.home.repo;

import com.talsalor.app.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  private final Provider<HomeApi> homeApiProvider;

  public HomeRepo_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepo get() {
    return newInstance(homeApiProvider.get());
  }

  public static HomeRepo_Factory create(Provider<HomeApi> homeApiProvider) {
    return new HomeRepo_Factory(homeApiProvider);
  }

  public static HomeRepo newInstance(HomeApi homeApi) {
    return new HomeRepo(homeApi);
  }
}

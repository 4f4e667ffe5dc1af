/*
 * Supplies GUnZipper objects for Dagger: get() takes a Gson from the held provider and hands it to
 * newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package com.talsalor.app.shared.response;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GUnZipper_Factory implements Factory<GUnZipper> {
  private final Provider<Gson> gsonProvider;

  public GUnZipper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GUnZipper get() {
    return newInstance(gsonProvider.get());
  }

  public static GUnZipper_Factory create(Provider<Gson> gsonProvider) {
    return new GUnZipper_Factory(gsonProvider);
  }

  public static GUnZipper newInstance(Gson gson) {
    return new GUnZipper(gson);
  }
}

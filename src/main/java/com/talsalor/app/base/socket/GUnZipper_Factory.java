/*
 * Supplies GUnZipper objects for Dagger: get() takes a Moshi from the stored provider and passes
 * it to newInstance, which calls the constructor. Each get() returns a new GUnZipper, because
 * nothing is cached here.
 */
package com.talsalor.app.base.socket;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GUnZipper_Factory implements Factory<GUnZipper> {
  private final Provider<Moshi> moshiProvider;

  public GUnZipper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GUnZipper get() {
    return newInstance(moshiProvider.get());
  }

  public static GUnZipper_Factory create(Provider<Moshi> moshiProvider) {
    return new GUnZipper_Factory(moshiProvider);
  }

  public static GUnZipper newInstance(Moshi moshi) {
    return new GUnZipper(moshi);
  }
}

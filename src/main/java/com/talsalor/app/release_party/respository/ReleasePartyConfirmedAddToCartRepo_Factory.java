/*
 * Creates ReleasePartyConfirmedAddToCartRepo for Dagger. The repo takes no dependencies, so the
 * factory holds no state and one shared factory serves every caller.
 */
package com.talsalor.app.release_party.respository;

import dagger.internal.Factory;

public final class ReleasePartyConfirmedAddToCartRepo_Factory implements Factory<ReleasePartyConfirmedAddToCartRepo> {
  @Override
  public ReleasePartyConfirmedAddToCartRepo get() {
    return newInstance();
  }

  public static ReleasePartyConfirmedAddToCartRepo_Factory create() {
    // InstanceHolder is initialized on the first create() call, and JVM class initialization makes
    // that one-time setup thread safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static ReleasePartyConfirmedAddToCartRepo newInstance() {
    return new ReleasePartyConfirmedAddToCartRepo();
  }

  private static final class InstanceHolder {
    static final ReleasePartyConfirmedAddToCartRepo_Factory INSTANCE = new ReleasePartyConfirmedAddToCartRepo_Factory();
  }
}

/*
 * Provides ReleasePartyReceiptRepo through one shared factory with no fields, whose get() builds a
 * new repo with the no-argument constructor.
 */
package com.talsalor.app.release_party.respository;

import dagger.internal.Factory;

public final class ReleasePartyReceiptRepo_Factory implements Factory<ReleasePartyReceiptRepo> {
  @Override
  public ReleasePartyReceiptRepo get() {
    return newInstance();
  }

  public static ReleasePartyReceiptRepo_Factory create() {
    // Returns the holder's instance rather than allocating, so repeated create() calls yield the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static ReleasePartyReceiptRepo newInstance() {
    return new ReleasePartyReceiptRepo();
  }

  private static final class InstanceHolder {
    static final ReleasePartyReceiptRepo_Factory INSTANCE = new ReleasePartyReceiptRepo_Factory();
  }
}

/*
 * Supplies ReleasePartySheetHolderRepo, which needs no dependencies, through a single stateless
 * factory held in a lazily initialized nested class.
 */
package com.talsalor.app.release_party.respository;

import dagger.internal.Factory;

public final class ReleasePartySheetHolderRepo_Factory implements Factory<ReleasePartySheetHolderRepo> {
  @Override
  public ReleasePartySheetHolderRepo get() {
    // Each get() constructs a separate repo, while every create() caller shares the same factory
    // instance.
    return newInstance();
  }

  public static ReleasePartySheetHolderRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleasePartySheetHolderRepo newInstance() {
    return new ReleasePartySheetHolderRepo();
  }

  private static final class InstanceHolder {
    static final ReleasePartySheetHolderRepo_Factory INSTANCE = new ReleasePartySheetHolderRepo_Factory();
  }
}

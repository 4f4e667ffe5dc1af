/*
 * Supplies new ReleasePartyDetailSheetStateRepo objects through a factory with no fields, shared
 * as a single instance.
 */
package com.talsalor.app.release_party.respository;

import dagger.internal.Factory;

public final class ReleasePartyDetailSheetStateRepo_Factory implements Factory<ReleasePartyDetailSheetStateRepo> {
  @Override
  public ReleasePartyDetailSheetStateRepo get() {
    // The factory is shared, but each get() still constructs a separate repo, so repo state is not
    // shared between callers through this path.
    return newInstance();
  }

  public static ReleasePartyDetailSheetStateRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleasePartyDetailSheetStateRepo newInstance() {
    return new ReleasePartyDetailSheetStateRepo();
  }

  private static final class InstanceHolder {
    static final ReleasePartyDetailSheetStateRepo_Factory INSTANCE = new ReleasePartyDetailSheetStateRepo_Factory();
  }
}

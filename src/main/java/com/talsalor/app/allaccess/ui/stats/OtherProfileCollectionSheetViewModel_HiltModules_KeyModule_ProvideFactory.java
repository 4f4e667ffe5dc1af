/*
 * Supplies the Boolean key-set entry for OtherProfileCollectionSheetViewModel by delegating to
 * KeyModule.provide(), which always returns true. create() returns one shared instance from
 * InstanceHolder.
 */
package com.talsalor.app.allaccess.ui.stats;

import dagger.internal.Factory;

public final class OtherProfileCollectionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to Boolean here.
    return provide();
  }

  public static OtherProfileCollectionSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherProfileCollectionSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OtherProfileCollectionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherProfileCollectionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

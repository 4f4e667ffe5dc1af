/*
 * Supplies KeyModule's marker value as a Factory<Boolean>. get and the static provide both return
 * the module's constant true, and create returns one shared stateless factory.
 */
package com.talsalor.app.channel.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelBottomSheetHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory<Boolean>.
    return provide();
  }

  public static ChannelBottomSheetHolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelBottomSheetHolderViewModel_HiltModules.KeyModule.provide();
  }

  // Loaded only when create first reads INSTANCE.
  private static final class InstanceHolder {
    static final ChannelBottomSheetHolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelBottomSheetHolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

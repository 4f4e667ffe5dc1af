/*
 * Holds the class-name string that keys KeyModule's key-set entry, matching the BindsModule key.
 */
package com.talsalor.app.channel.ui;

@SuppressWarnings("KotlinInternal")
public final class ChannelBottomSheetHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.ui.ChannelBottomSheetHolderViewModel";

  static ChannelBottomSheetHolderViewModel keepFieldType;
}

/*
 * Records the class name used as the lazy map key for the BindsModule entry, plus a typed field
 * naming the view model class.
 */
package com.talsalor.app.channel.ui;

@SuppressWarnings("KotlinInternal")
public final class ChannelBottomSheetHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.ui.ChannelBottomSheetHolderViewModel";

  static ChannelBottomSheetHolderViewModel keepFieldType;
}

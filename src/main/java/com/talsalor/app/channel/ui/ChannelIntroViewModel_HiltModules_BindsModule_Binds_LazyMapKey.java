/*
 * Stores the class name that acts as the lazy key for the BindsModule entry.
 */
package com.talsalor.app.channel.ui;

@SuppressWarnings("KotlinInternal")
public final class ChannelIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.ui.ChannelIntroViewModel";

  static ChannelIntroViewModel keepFieldType;
}

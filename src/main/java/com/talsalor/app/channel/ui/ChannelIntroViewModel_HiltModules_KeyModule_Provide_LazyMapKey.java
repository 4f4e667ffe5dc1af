/*
 * Stores the class name keying KeyModule's key-set entry, identical to the BindsModule key.
 */
package com.talsalor.app.channel.ui;

@SuppressWarnings("KotlinInternal")
public final class ChannelIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.ui.ChannelIntroViewModel";

  static ChannelIntroViewModel keepFieldType;
}

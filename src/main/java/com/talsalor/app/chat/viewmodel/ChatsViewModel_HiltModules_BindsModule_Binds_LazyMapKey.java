/*
 * Holds the class name keying the binds map entry, plus a typed field.
 */
package com.talsalor.app.chat.viewmodel;

public final class ChatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChatsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.chat.viewmodel.ChatsViewModel";
}

package com.talsalor.app.directmessages.viewmodel;

public final class DirectMessagesStartConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference that keeps the class named by the string key below retained.
   */
  static DirectMessagesStartConversationViewModel keepFieldType;

  // fully qualified class name used as the lazy map key
  public static String lazyClassKeyName = "com.talsalor.app.directmessages.viewmodel.DirectMessagesStartConversationViewModel";
}

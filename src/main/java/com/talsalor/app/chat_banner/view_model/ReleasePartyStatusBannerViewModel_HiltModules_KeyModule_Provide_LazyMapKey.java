package com.talsalor.app.chat_banner.view_model;

/**
 * Generated to provide a key for Hilt bindings.
 */
public final class ReleasePartyStatusBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed class type
  static ReleasePartyStatusBannerViewModel keepFieldType;

  /**
   * Must stay equal to ReleasePartyStatusBannerViewModel's fully qualified name. Renaming or
   * moving the class requires updating it.
   */
  public static String lazyClassKeyName = "com.talsalor.app.chat_banner.view_model.ReleasePartyStatusBannerViewModel";
}

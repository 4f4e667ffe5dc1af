package com.talsalor.app.auth.viewmodel;

/**
 * Holds the view model type and its class name used as the lazy class key of the key module.
 */
public final class AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthenticationViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name after any rename.
   */
  public static String lazyClassKeyName = "com.talsalor.app.auth.viewmodel.AuthenticationViewModel";
}

package com.talsalor.app.listeners.viewmodel;

// Holds the view model's class name as a string key for the lazy class key map binding.
public final class ListenersCountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ListenersCountViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.talsalor.app.listeners.viewmodel.ListenersCountViewModel";
}

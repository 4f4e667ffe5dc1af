/*
 * Records AllAccessViewModel's class name as a string for KeyModule's lazy class key. The field
 * stays null and only references the type.
 */
package com.talsalor.app.allaccess.viewmodel;

public final class AllAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AllAccessViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.talsalor.app.allaccess.viewmodel.AllAccessViewModel";
}

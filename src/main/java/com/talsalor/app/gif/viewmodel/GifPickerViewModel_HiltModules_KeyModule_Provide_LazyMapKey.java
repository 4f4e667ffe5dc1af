/*
 * Gives the KeyModule key-set entry its lazy class key, which matches the BindsModule key.
 */
package com.talsalor.app.gif.viewmodel;

public final class GifPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GifPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.gif.viewmodel.GifPickerViewModel";
}

/*
 * Gives the BindsModule map binding its lazy class key, written as the class name.
 */
package com.talsalor.app.gif.viewmodel;

public final class GifPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GifPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.gif.viewmodel.GifPickerViewModel";
}

/*
 * Holds StreamingPartyViewModel's fully qualified name so the KeyModule lazy class key can be
 * resolved by string.
 */
package com.talsalor.app.streaming_party.view_model;

public final class StreamingPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StreamingPartyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel";
}

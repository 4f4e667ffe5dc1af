/*
 * Same string key as the BindsModule holder, used here for the KeyModule key set entry.
 */
package com.talsalor.app.premium_stat.v;

public final class PremiumStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PremiumStatsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.premium_stat.v.PremiumStatsViewModel";
}

/*
 * String key for the BindsModule map entry. The typed field keeps PremiumStatsViewModel
 * referenced.
 */
package com.talsalor.app.premium_stat.v;

public final class PremiumStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PremiumStatsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.premium_stat.v.PremiumStatsViewModel";
}

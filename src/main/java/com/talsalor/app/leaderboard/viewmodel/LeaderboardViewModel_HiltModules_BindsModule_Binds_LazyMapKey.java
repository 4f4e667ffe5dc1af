/*
 * Holds LeaderboardViewModel's fully qualified name as the lazy class key for BindsModule.binds.
 */
package com.talsalor.app.leaderboard.viewmodel;

public final class LeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.leaderboard.viewmodel.LeaderboardViewModel";

  static LeaderboardViewModel keepFieldType;
}

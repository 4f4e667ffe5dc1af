/*
 * Holds LeaderboardViewModel's fully qualified name as the lazy class key for KeyModule.provide.
 */
package com.talsalor.app.leaderboard.viewmodel;

public final class LeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.leaderboard.viewmodel.LeaderboardViewModel";

  static LeaderboardViewModel keepFieldType;
}

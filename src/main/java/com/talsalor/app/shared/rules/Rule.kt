package com.talsalor.app.shared.rules

/**
 * A rule that is checked and possibly executed by a [RulesEngine].
 */
interface Rule {
  /**
   * RulesEngine calls this only after shouldRun returned true for the same rule.
   */
  suspend fun execute()

  /**
   * Checks if a rule should be executed
   * @return If this returns true, execute will be run.
   */
  suspend fun shouldRun(): Boolean
}

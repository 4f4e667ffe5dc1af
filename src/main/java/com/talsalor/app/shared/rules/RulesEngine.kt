/*
 * Collects rules in a set created by the first addRule, so an equal rule is kept once and
 * iteration follows insertion order. Before any rule is added, every method returns false or does
 * nothing.
 */
package com.talsalor.app.shared.rules

import com.talsalor.app.util.Lumber

open class RulesEngine {

  private var rules : MutableSet<Rule>? = null

  fun addRule(rule: Rule) {
    if (rules == null) {
      rules = mutableSetOf()
    }
    rules?.add(rule)
  }

  suspend fun validateAllRules() : Boolean {
    val rules = rules ?: return false
    if (rules.isEmpty()) {
      return true
    }

    // Stops at the first rule whose shouldRun returns false, and later rules are not asked.
    for (r in rules) {
      if (r.shouldRun() == false) {
        // we've encountered a rule that shouldn't run.
        return false
      }
    }

    // all rules have been checked to be valid.
    return true
  }

  suspend fun validateFirstValidRule() : Boolean {
    val rules = rules ?: return false

    for (r in rules) {
      if (r.shouldRun()) {
        return true
      }
    }
    return false
  }

  suspend fun executeAllRules() {
    val rules = rules ?: return
    for (r in rules) {
      if (r.shouldRun()) {
        r.execute()
      }
    }
  }

  /**
   * Only the first passing rule executes, even if later rules would also pass.
   */
  suspend fun executeFirstValidRule() : Boolean {
    val rules = rules ?: return false
    for (r in rules) {
      if (r.shouldRun()) {
        Lumber.d("executeFirstValidRule: ${r::class.java.simpleName}")
        r.execute()
        return true
      }
    }
    return false
  }

}

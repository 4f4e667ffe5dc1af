/*
 * Boost count state; defaults give zero remaining of ten, non-plus.
 */
package com.talsalor.app.chat.model

data class ChatBoostsRemainingState(
  val remaining: Int = 0,
  val total: Int = 10,
  val isPlus: Boolean = false
)

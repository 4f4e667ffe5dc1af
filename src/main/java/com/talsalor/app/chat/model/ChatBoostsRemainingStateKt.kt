/*
 * Sample boost states: one boost left versus none, both non-plus and sharing the default total.
 */
@file:JvmName("ChatBoostsRemainingStateKt")

package com.talsalor.app.chat.model

val mockShowExplanationState =
  ChatBoostsRemainingState(remaining = 1, isPlus = false)
val mockShowPaywallState =
  ChatBoostsRemainingState(remaining = 0, isPlus = false)

val listOfMocks = listOf(
  mockShowExplanationState,
  mockShowPaywallState
)

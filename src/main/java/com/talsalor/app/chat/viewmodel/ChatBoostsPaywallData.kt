/*
 * Holds a boost paywall's price text and its total count.
 */
package com.talsalor.app.chat.viewmodel

data class ChatBoostsPaywallData(
    val price: String,
    val total: Int
)

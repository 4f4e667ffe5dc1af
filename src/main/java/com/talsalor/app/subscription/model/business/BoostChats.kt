/*
 * Pairs a remaining count with a total count, both plain Ints.
 */
package com.talsalor.app.subscription.model.business

data class BoostChats(
    val remaining: Int,
    val total: Int
)

/*
 * Pairs a remaining count with a total count, both Ints.
 */
package com.talsalor.app.subscription.model.business

data class PlusTrialGifs(
    val remaining: Int,
    val total: Int,
)

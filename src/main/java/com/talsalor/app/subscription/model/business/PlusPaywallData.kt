/*
 * Carries an optional account image and a price that defaults to an empty string.
 */
package com.talsalor.app.subscription.model.business

data class PlusPaywallData(
    val accountImage: String? = null,
    val price: String = "",
)

/*
 * Wraps one entitlement's identifier string.
 */
package com.talsalor.app.channel.model.business

data class Entitlement(
    val identifier: String
)

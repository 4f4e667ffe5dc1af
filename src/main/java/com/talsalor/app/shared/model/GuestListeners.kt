/*
 * Wraps a single Long count in a value type.
 */
package com.talsalor.app.shared.model

data class GuestListeners(
    val count: Long
)

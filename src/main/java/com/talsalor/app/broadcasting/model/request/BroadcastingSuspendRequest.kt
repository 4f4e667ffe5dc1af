/*
 * Request body holding one Boolean, suspend, with no JSON key rename.
 */
package com.talsalor.app.broadcasting.model.request

data class BroadcastingSuspendRequest(
    val suspend: Boolean
)

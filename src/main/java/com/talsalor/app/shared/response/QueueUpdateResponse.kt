/*
 * Holds the gzip string carried by a queue update reply.
 */
package com.talsalor.app.shared.response

class QueueUpdateResponse(
    val gzip: String
)

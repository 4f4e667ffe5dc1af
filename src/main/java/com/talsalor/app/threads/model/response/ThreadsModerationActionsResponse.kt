/*
 * Decodes the "available_actions" list into allowedActions, which is null when the key is absent.
 */
package com.talsalor.app.threads.model.response

import com.squareup.moshi.Json

data class ThreadsModerationActionsResponse(
    @Json(name = "available_actions")
    val allowedActions: List<String>?,
)

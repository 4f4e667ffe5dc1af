/*
 * Turns the server's allowed-action strings into ThreadsAllowedAction values.
 */
package com.talsalor.app.threads.mapper

import com.talsalor.app.threads.model.business.ThreadsAllowedAction
import com.talsalor.app.threads.model.response.ThreadsModerationActionsResponse

/**
 * Keeps the order and length of the input: unrecognised strings map to DEFAULT instead of being
 * dropped, and a null list gives an empty one.
 */
fun ThreadsModerationActionsResponse.toModel(): List<ThreadsAllowedAction> {
    return allowedActions
        ?.map { action ->
            when (action) {
                "block_account" -> ThreadsAllowedAction.BLOCK
                "pin_unpin_content" -> ThreadsAllowedAction.PIN
                "delete_content" -> ThreadsAllowedAction.DELETE_AS_ADMIN
                else -> ThreadsAllowedAction.DEFAULT
            }
        } ?: emptyList()
}

/*
 * Wraps a chat's Long id in its own type.
 */
package com.talsalor.app.shared.model.chatable

data class ChatId(val value: Long)

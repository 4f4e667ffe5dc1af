/*
 * Tags a Chatable as added or removed; the sealed base limits cases to these two.
 */
package com.talsalor.app.chat.model

sealed class ChatMessageAction(open val chatable: Chatable) {
    data class Add(
        override val chatable: Chatable
    ): ChatMessageAction(chatable)

    data class Remove(
        override val chatable: Chatable
    ): ChatMessageAction(chatable)
}

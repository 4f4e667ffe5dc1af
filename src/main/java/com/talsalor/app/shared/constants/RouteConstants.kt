/*
 * Defines string keys for route arguments; collectionItemIndexArg's value is collectItemIndex,
 * which does not match the constant's name.
 */
package com.talsalor.app.shared.constants

object RouteConstants {
    const val productIdArg = "productId"
    const val productTypeArg = "productType"
    const val accountIdArg = "accountId"

    const val collectionItemIndexArg = "collectItemIndex"

    const val DIRECT_MESSAGE_CONVERSATION_ID_ARG =
        "directMessageConversationId"

    const val DIRECT_MESSAGE_RECIPIENT_NAME_ARG =
        "directMessageRecipientName"
}

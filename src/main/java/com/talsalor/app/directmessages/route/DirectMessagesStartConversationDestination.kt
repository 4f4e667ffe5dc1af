/*
 * A singleton navigation destination whose fixed route differs from the list route.
 */
package com.talsalor.app.directmessages.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object DirectMessagesStartConversationDestination : TalsalorDestination {
    override val route: String = "directMessagesStartConversation"
}

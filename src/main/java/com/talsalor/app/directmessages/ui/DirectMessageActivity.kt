/*
 * Opens a direct-message conversation from an Intent built by one of two factories: one carries a
 * chatroom id, the other a user id, and both carry the display name. The activity reads those
 * extras lazily and hands them, possibly null, to a DirectMessageConversationView that becomes its
 * whole content.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.User

class DirectMessageActivity : TalsalorActivity() {

    companion object {

        fun getIntent(context: Context, id: Chatroom.Id, name: String): Intent {
            return Intent(context, DirectMessageActivity::class.java).apply {
                putExtra("chatroom_id", id.value)
                putExtra("chatroom_name", name)
            }
        }

        fun getIntent(context: Context, user: User): Intent {
            // putExtra returns the same Intent, so the let block yields the configured Intent.
            return Intent(context, DirectMessageActivity::class.java).let {
                it.putExtra("user_id", user.id.value)
                it.putExtra("chatroom_name", user.handle)
            }
        }
    }

    // -1 marks a missing extra
    val chatroomId: Long? by lazy {
        intent.getLongExtra("chatroom_id", -1).takeIf { it != -1L }
    }

    val chatroomName: String? by lazy {
        intent.getStringExtra("chatroom_name")
    }

    /**
     * Set only for intents built from a User; chatroom-built intents leave it null, and the
     * reverse holds for chatroomId.
     */
    private val userId: Long? by lazy {
        intent.getLongExtra("user_id", -1).takeIf { it != -1L }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids are passed as they are, so the conversation view receives whichever one the
        // intent carried and null for the other.
        setContentView(
            DirectMessageConversationView(
                this,
                userId,
                chatroomId,
                chatroomName
            )
        )
    }
}

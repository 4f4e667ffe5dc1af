/*
 * Shows the direct-messages list: onCreate sets a DirectMessagesListView built in code as the
 * whole content, and getIntent gives callers the intent that opens this activity.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talsalor.app.shared.activity.TalsalorActivity

class DirectMessagesActivity : TalsalorActivity() {
    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, DirectMessagesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DirectMessagesListView(this))
    }
}

/*
 * The screen for account settings. Its companion builds the launch intent, and onCreate sets a
 * SettingsView built with this activity as the whole content.
 */
package com.talsalor.app.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talsalor.app.shared.activity.TalsalorActivity

class SettingsActivity: TalsalorActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SettingsView(this))
    }

}

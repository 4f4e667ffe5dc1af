/*
 * Shows a screen whose back button closes it; getIntent builds the Intent that opens it.
 */
package com.talsalor.app.auth.ui.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets
import kotlinx.android.synthetic.main.activity_why_connect.*

class WhyConnectActivity : TalsalorActivity() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, WhyConnectActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_why_connect)

        // Adds the top system window inset to the back button's margin so the button sits below
        // the status bar.
        with(Insets) { back.addSystemWindowInsetToMargin(top = true) }

        back.setOnClickListener {
            finish()
        }
    }
}

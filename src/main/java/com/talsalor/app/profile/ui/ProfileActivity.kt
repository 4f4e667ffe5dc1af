/*
 * Shows one user's profile: getIntent puts a User.Id into the launch intent, and onCreate reads it
 * back and shows a ProfileView for it, or closes the screen at once if no id is there.
 */
package com.talsalor.app.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.User

class ProfileActivity : TalsalorActivity() {

    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        val userId = intent.getParcelableExtra<User.Id>(USER_ID)

        if (userId != null) {
            setContentView(
                ProfileView(
                    this,
                    userId,
                    true,
                )
            )
        }

        // A missing extra, such as from an intent not built by getIntent, closes the screen
        // without showing anything.
        if (userId == null) {
            finish()
        }
    }

    /* Companion */

    companion object {

        /**
         * getIntent writes and onCreate reads under this one key, so the id only gets through if
         * both use it.
         */
        private const val USER_ID = "ID"

        fun getIntent(
            context: Context,
            userId: User.Id
        ): Intent = Intent(context, ProfileActivity::class.java)
            .putExtra(USER_ID, userId)

    }

}

/*
 * Base for signed-in screens. It draws edge to edge and keeps the account view model's user across
 * recreation by saving its bundle into the instance state. In onCreate it reads that bundle back,
 * then refreshes the account.
 */
package com.talsalor.app.base.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.talsalor.app.shared.view_model.AccountViewModel

abstract class LoggedInBaseActivity : TalsalorBaseActivity() {
    private val accountViewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The restore must come before the refresh so the refresh sees the saved user;
        // savedInstanceState is null on a first launch.
        accountViewModel.restoreUserIdFromBundle(savedInstanceState)
        accountViewModel.refreshAccountIfRequired()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putAll(accountViewModel.getUserBundle())
    }
}

/*
 * Shows a sign-up congratulations screen that fills the handle view with the current user's handle
 * and, after a fixed delay, moves on to the connect-service screen. The delayed move is posted as
 * a Runnable in onCreate and removed in onDestroy, so the pending step is tied to this activity's
 * lifetime.
 */
package com.talsalor.app.auth.ui.congrats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.talsalor.app.R
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.shared.activity.TalsalorActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_sign_up_congrats.*
import javax.inject.Inject

class SignUpCongratsActivity : TalsalorActivity() {

    @Inject
    lateinit var observeUser: ObserveUser

    private val openMainRunnable = Runnable { openMain() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so observeUser is set before it is used below.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_congrats)

        observeUser
            .observeUser()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { response -> handle.text = response.user.handle }

        // Posted on the decor view with DISPLAY_PERIOD, so openMain runs about 3000 ms (3 seconds)
        // after creation unless onDestroy removes it first.
        window.decorView.postDelayed(openMainRunnable, DISPLAY_PERIOD)
    }

    override fun onDestroy() {
        window.decorView.removeCallbacks(openMainRunnable)
        super.onDestroy()
    }

    private fun openMain() {
        // Starts the connect screen in Clear mode and then finishes this screen.
        connectServiceLauncher.launch(ConnectServiceActivity.StartMode.Clear)
        finish()
    }

    companion object {
        private const val DISPLAY_PERIOD = 3000L

        fun getIntent(context: Context) = Intent(context, SignUpCongratsActivity::class.java)
    }
}

/*
 * Root activity that plays a slide-in-left and slide-out-right pair whenever it finishes.
 * Subclasses change the animations by overriding the two open resource ids. Android 14 and later
 * use overrideActivityTransition, while older versions use the deprecated pending-transition call.
 */
package com.talsalor.app.base.ui

import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import com.talsalor.app.R

abstract class TalsalorBaseActivity : ComponentActivity() {

    /**
     * Both ids are read each time finish runs, so a subclass override applies to every close.
     */
    open val finishEnterAnimation: Int = R.anim.slide_in_left
    open val finishExitAnimation: Int = R.anim.slide_out_right

    override fun finish() {
        super.finish()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                finishEnterAnimation,
                finishExitAnimation
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(finishEnterAnimation, finishExitAnimation)
        }
    }
}

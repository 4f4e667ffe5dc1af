/*
 * Launches one of the app's base-type activities with a custom slide transition.
 * startTalsalorActivity builds an explicit intent for T, lets the caller fill it through block,
 * starts the activity, and then applies the enter and exit animations.
 * startBottomSheetStyleActivity passes vertical slide animations to it.
 */
package com.talsalor.app.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.AnimRes
import com.talsalor.app.R
import com.talsalor.app.base.ui.TalsalorBaseActivity
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun <reified T : TalsalorBaseActivity> Activity.startTalsalorActivity(
    @AnimRes enterAnimation: Int = R.anim.slide_in_right,
    @AnimRes exitAnimation: Int = R.anim.slide_out_left,
    block: Intent.() -> Unit = {},
) {
    // The contract tells the compiler that block runs exactly once, so callers can assign vals
    // inside the lambda.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    val intent = Intent(this, T::class.java)
    block(intent)
    startActivity(intent)

    // From API 34 the open transition is set with overrideActivityTransition. Older versions use
    // the deprecated overridePendingTransition, which is called right after startActivity so it
    // applies to this launch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            enterAnimation,
            exitAnimation,
        )
    } else {
        @Suppress("Deprecation")
        overridePendingTransition(
            enterAnimation,
            exitAnimation,
        )
    }
}

inline fun <reified T : TalsalorBaseActivity> Activity.startBottomSheetStyleActivity(
    block: Intent.() -> Unit = {},
) {
    val enterAnimation = R.anim.slide_in_up
    val exitAnimation = R.anim.slide_out_down

    // Only the animations differ from a normal launch, and the caller's intent setup is passed
    // through unchanged.
    startTalsalorActivity<T>(enterAnimation, exitAnimation, block)
}

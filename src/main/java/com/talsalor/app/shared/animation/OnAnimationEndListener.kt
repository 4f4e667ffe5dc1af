/*
 * Adapts Android's four-callback animator listener to a single lambda.
 */
package com.talsalor.app.shared.animation

import android.animation.Animator

class OnAnimationEndListener(private val onAnimationEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    /**
     * Only the end callback runs the lambda; the start, cancel and repeat callbacks do nothing.
     */
    override fun onAnimationEnd(animation: Animator) = onAnimationEnd()
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}

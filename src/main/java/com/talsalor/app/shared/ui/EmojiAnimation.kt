/*
 * Plays a one-shot floating animation on one view: it sways sideways, rises, grows from nothing
 * and fades out, all started together in a single AnimatorSet. The caller's onEnd runs when the
 * fade finishes, at about the full duration.
 */
package com.talsalor.app.shared.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.View.ALPHA
import android.view.View.SCALE_X
import android.view.View.SCALE_Y
import android.view.View.TRANSLATION_X
import android.view.View.TRANSLATION_Y
import android.view.animation.DecelerateInterpolator
import com.talsalor.app.R
import kotlin.random.Random

fun animateEmoji(context: Context, animView: View, animationHeight: Int, animationDuration: Long,
                 onEnd: () -> Unit = {}) {
    val minRange = context.resources.getDimension(R.dimen.emoji_animation_min_range).toInt()
    val maxRange = context.resources.getDimension(R.dimen.emoji_animation_max_range).toInt()
    // The offset size is drawn from minRange inclusive to maxRange exclusive, so the max dimension
    // must exceed the min or nextInt throws. The sign is then flipped at random, so 30 becomes -30
    // half the time.
    val xRandomValue = Random.nextInt(minRange, maxRange) * if (Random.nextBoolean()) -1 else 1

    // Keyframes 0, x, -x: the view drifts to one side, then crosses to the mirror position and
    // ends there, not back at center.
    val translateXAnim = PropertyValuesHolder.ofFloat(TRANSLATION_X, 0f, xRandomValue.toFloat(),
        xRandomValue.times(-1).toFloat())
    val xTransAnim = ObjectAnimator.ofPropertyValuesHolder(animView, translateXAnim)
    xTransAnim.duration = animationDuration

    // Only an end value is given, so the rise starts from the view's current translationY and ends
    // between -0.9 and -1.0 times animationHeight; a height of 200 ends between -180 and -200.
    val translateYAnim =
        PropertyValuesHolder.ofFloat(TRANSLATION_Y, (-1 * animationHeight * Random.nextDouble(0.9, 1.0))
            .toFloat())
    val yTransAnim = ObjectAnimator.ofPropertyValuesHolder(animView, translateYAnim)
    yTransAnim.duration = animationDuration

    val growAnim = ObjectAnimator.ofPropertyValuesHolder(animView,
        PropertyValuesHolder.ofFloat(SCALE_X, 0f, 1f),
        PropertyValuesHolder.ofFloat(SCALE_Y, 0f, 1f))
    growAnim.duration = animationDuration / 3

    val hideAnim = ObjectAnimator.ofFloat(animView, ALPHA, 0f)
    // The fade waits half the duration and lasts the other half, so with 1200 ms it runs from 600
    // to 1200 ms. Alpha is left at 0, and nothing here restores it.
    hideAnim.startDelay = animationDuration / 2
    hideAnim.duration = animationDuration / 2

    hideAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    val animatorSet = AnimatorSet()
    animatorSet.play(xTransAnim).with(yTransAnim).with(growAnim).with(hideAnim)
    // Because it is set on the set, this interpolator applies to all four child animators.
    animatorSet.interpolator = DecelerateInterpolator()
    animatorSet.start()
}

/*
 * Defines the floating-emoji timings and limits, plus a looping sideways drift built from
 * keyframes and run on an InfiniteTransition by the composable extension.
 */
package com.talsalor.app.ext

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private val emojiHorizontalAnimationRange = -80..40
private const val emojiHorizontalAnimationDuration: Int = 3000

const val emojiPoolLimit = 200
const val emojiQueueLimit = 1000

const val emojiVerticalAnimationDelay = 25

const val emojiVerticalAnimationDuration = 16000

/**
 * Each 3000 ms cycle starts and ends at 0 so repeats join smoothly, passing two random offsets
 * from the range at 750 ms and 1500 ms; the offsets are drawn when the spec is built.
 */
private fun emojiHorizontalAnimationKeyFrames(): KeyframesSpec<Float> = keyframes<Float> {
    durationMillis = emojiHorizontalAnimationDuration
    0f at 0
    emojiHorizontalAnimationRange.random().toFloat() at emojiHorizontalAnimationDuration / 4
    emojiHorizontalAnimationRange.random().toFloat() at emojiHorizontalAnimationDuration / 2
    0f at emojiHorizontalAnimationDuration
}

@Composable
fun InfiniteTransition.floatingEmojiHorizontalAnimation(): State<Float> =
    animateFloat(
        initialValue = 0f,
        targetValue = emojiHorizontalAnimationRange.last.toFloat(),
        animationSpec =
            infiniteRepeatable(
                animation = emojiHorizontalAnimationKeyFrames(),
            ),
    )

/*
 * Draws a fixed pool of 200 emoji slots. Each slot shows when its index is in the id list the
 * caller supplies. Each slot has its own infinite transition, whose value sets its sideways
 * offset. A shown emoji scales in and then at once starts its exit, drifting up by distance while
 * it fades.
 */
package com.talsalor.app.chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.talsalor.app.ext.floatingEmojiHorizontalAnimation
import kotlinx.collections.immutable.ImmutableList
import kotlin.random.Random

@Composable
fun AnimatedEmojis(
    emoji: String,
    emojiIdsProvider: () -> ImmutableList<Int>,
    modifier: Modifier = Modifier,
    distance: Int
) {
    val maxEmojis = 200

    // The slot index it runs from 0 to 199, so ids outside that range never appear, and a repeated
    // id still maps to one slot.
    repeat(maxEmojis) {
        val animation = rememberInfiniteTransition()
        val state = animation.floatingEmojiHorizontalAnimation()
        // remember keeps the derived state across recompositions, so a slot reacts only when its
        // own membership changes, not on every list update.
        val shouldEmojiShow = remember {
            derivedStateOf { emojiIdsProvider().contains(it) }
        }

        AnimatedEmoji(
            modifier,
            { state.value.toInt() },
            emoji,
            { shouldEmojiShow.value },
            distance
        )
    }
}

@Composable
fun AnimatedEmoji(
    modifier: Modifier = Modifier,
    offsetProvider: () -> Int = { 0 },
    emoji: String,
    shouldShowProvider: () -> Boolean,
    distance: Int
) {
    var visibility by remember {
        mutableStateOf(false)
    }

    // The duration is drawn during composition. For example, 8000 gives an 8000 ms upward slide
    // after a 25 ms delay, and a fade that waits 2000 ms.
    val randomDuration = Random.nextInt(4000, 16000)

    // This is keyed on the boolean, so it reruns only when the show status flips. A false value
    // leaves visibility alone, because the content hides itself.
    LaunchedEffect(shouldShowProvider()) {
        if (shouldShowProvider()) visibility = true
    }

    AnimatedVisibility(
        visible = visibility,
        modifier = modifier.offset { IntOffset(offsetProvider(), 0) },
        enter = scaleIn(),
        exit = slideOutVertically(tween(randomDuration, 25, LinearOutSlowInEasing)) { -distance } +
                fadeOut(tween(delayMillis = randomDuration / 4))
    ) {
        Text(text = emoji)

        // Hide again once shown so the exit transition plays out.
        LaunchedEffect(visibility) {
            visibility = false
        }
    }
}

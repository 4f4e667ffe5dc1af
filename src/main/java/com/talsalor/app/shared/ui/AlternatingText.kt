/*
 * Shows one string from a list at a time and switches to the next one after each interval, with a
 * fade-in transition between them. A remembered index picks the shown string. A coroutine started
 * once with the composable advances that index in a loop, and AnimatedContent animates each
 * change.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.talsalor.app.ext.delay
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

import java.time.Duration

@Composable
fun AlternatingText(
    modifier: Modifier = Modifier,
    texts: List<String>,
    color: Color = TalsalorTheme.fgSubtle,
    interval: Duration
) {
    // Index into texts. texts must not be empty, because texts[0] is read on the first
    // composition.
    var index by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        // Waits one interval before the first switch, so the first string stays on screen as long
        // as the others.
        delay(interval)
        while (true) {
            // Wraps back to the start. With three texts, the index runs 0, 1, 2, 0 and so on.
            index = (index + 1) % texts.size
            delay(interval)
        }
    }
    // The old text fades out within 90 ms. The new text starts fading in only after a 90 ms delay,
    // over 400 ms, so the two barely overlap.
    AnimatedContent(
        targetState = texts[index],
        modifier = modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(400, 90)) +
                    scaleIn(
                        animationSpec = tween(400, 90),
                        initialScale = 1f
                    ) togetherWith
                    fadeOut(animationSpec = tween(90))
        },
        label = "alternating text"
    ) { target ->
        Text(
            text = target,
            color = color,
            style = typography.labelSmall
        )
    }
}

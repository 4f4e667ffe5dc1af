/*
 * Loops a short illustration of three placeholder chat messages appearing one after another, with
 * the middle one then switching to a boosted look. ChatBoostsExplanationAnimation holds four state
 * flags and a coroutine loop that flips them on a fixed schedule. The two ChatExample rows and the
 * ChatBoostedExample row read those flags through AnimatedVisibility. The boosted flag travels
 * from ChatBoostedExample into the username overload of BoostChatExample, where it changes both
 * the row modifiers and the animated bar height. MessagePlaceholder draws every grey bar.
 */
package com.talsalor.app.chat.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentWhite10
import com.talsalor.app.theme.transparentWhite15
import com.talsalor.app.theme.transparentWhite60
import kotlinx.coroutines.delay

@Composable
fun ChatBoostsExplanationAnimation(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    username: String = "username"
) {
    // These flags are held with remember, so recomposition keeps them, but they start over as
    // false each time the composable enters composition.
    var showChat1 by remember { mutableStateOf(false) }
    var showChat2 by remember { mutableStateOf(false) }
    var showChat3 by remember { mutableStateOf(false) }
    var isBoosted by remember { mutableStateOf(false) }

    // Reveal the chats one by one, boost the middle one, then reset and repeat
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this loop once per entry into composition and cancels it on
        // exit. One pass waits 500+500+500+500+4000 = 6000 ms, and the boost appears 2000 ms into
        // the pass.
        while (true) {
            delay(500)
            showChat1 = true
            delay(500)
            showChat2 = true
            delay(500)
            showChat3 = true
            delay(500)
            isBoosted = true
            delay(4000)
            showChat1 = false
            showChat2 = false
            showChat3 = false
            // All four flags reset in the same step, so the three rows run their exit animations
            // together and the middle row drops its boost while it fades. The next pass's first
            // 500 ms delay gives those exits time to play.
            isBoosted = false
        }
    }

    // Arrangement.Bottom together with the 260 dp minimum height packs the visible rows against
    // the bottom edge. As each new row appears, the rows above it are pushed upward.
    Column(
        modifier = modifier
            .background(TalsalorTheme.bgAccent)
            .padding(horizontal = 32.dp)
            .padding(bottom = 16.dp)
            .heightIn(min = 260.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            visible = showChat1
        ) {
            ChatExample(
                imageRes = R.drawable.avatar_placeholder_2,
            )
        }
        AnimatedVisibility(
            visible = showChat2
        ) {
            // Only this row receives isBoosted, so it changes style while it is already on screen
            // rather than when it appears.
            ChatBoostedExample(
                modifier = Modifier,
                isBoosted = isBoosted,
                avatarUrl = avatarUrl,
                username = username
            )
        }
        AnimatedVisibility(
            visible = showChat3
        ) {
            ChatExample(
                imageRes = R.drawable.avatar_placeholder_3,
            )
        }
    }
}

@Composable
fun ChatBoostedExample(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    isBoosted: Boolean = true,
    username: String,
) {
    // The two conditional calls test opposite values of isBoosted, which makes padding and the
    // boosted background-and-border helper alternatives.
    Row(
        modifier = modifier
            .clip(shapes.medium)
            .conditional(!isBoosted) {
                padding(16.dp)
            }
            .conditional(isBoosted) {
                chatBoostedBackgroundBorder(transparentWhite15, transparentWhite10)
            },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Avatar(
            url = avatarUrl,
            size = 32.dp
        )
        // Passing username selects the BoostChatExample overload that takes isBoosted and animates
        // its bars.
        BoostChatExample(
            username = username,
            isBoosted = isBoosted
        )
    }
}


/**
 * The default content calls the widths overload with no arguments, which draws two bars at 60% and
 * 70% width. The image has no content description, so accessibility services treat it as
 * decorative.
 */
@Composable
fun ChatExample(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    content: @Composable () -> Unit = { BoostChatExample() }
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            painter = painterResource(imageRes),
            contentDescription = null
        )
        content()
    }
}

@Composable
fun BoostChatExample(
    username: String,
    isBoosted: Boolean = false,
) {
    // The bar height animates between 10.dp and 16.dp whenever isBoosted changes. The bars alone
    // grow from 3×10+2×8 = 46 dp to 3×16+16 = 64 dp.
    val height by animateDpAsState(
        targetValue = if (isBoosted) 16.dp else 10.dp,
        label = "placeholderSize"
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = username,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = stringResource(R.string.chat_timestamp_just_now),
                color = transparentWhite60,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // All three bars share the single animated height. Each one takes 100%, 80% or 90% of the
        // width the column is given.
        listOf(1f, 0.8f, 0.9f).forEach { widthPercentage ->
            MessagePlaceholder(
                modifier = Modifier.fillMaxWidth(widthPercentage),
                height = height
            )
        }
    }
}

/**
 * A call with no arguments resolves to this overload, because the other overload requires
 * username. The height stays fixed at 10.dp here.
 */
@Composable
fun BoostChatExample(
    widths: List<Float> = listOf(0.6f, 0.7f),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        widths.forEach { widthPercentage ->
            MessagePlaceholder(
                modifier = Modifier.fillMaxWidth(widthPercentage),
                height = 10.dp
            )
        }
    }
}

@Composable
fun MessagePlaceholder(
    modifier: Modifier = Modifier,
    height: Dp,
) {
    // The Surface has empty content and draws only a rounded, filled bar. Its width comes entirely
    // from the modifier the caller passes in.
    Surface(
        modifier = modifier.height(height),
        shape = RoundedCornerShape(6.dp),
        color = transparentWhite15
    ) {
    }
}

/**
 * Renders the animation with its default arguments, a null avatar URL and the literal "username",
 * inside the app theme.
 */
@Composable
fun PreviewChatBoostsAnimation() = TalsalorMaterialTheme {
    ChatBoostsExplanationAnimation()
}

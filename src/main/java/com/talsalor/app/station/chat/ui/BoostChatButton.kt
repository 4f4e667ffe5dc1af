/*
 * Renders a chat boost button whose colors switch between theme token pairs depending on whether
 * the chat is already boosted. For Plus users who have not boosted yet, it also shows a small
 * round badge with the remaining boost count. The foreground is supplied through
 * LocalContentColor, so the icon and badge text inherit it without their own color arguments. Four
 * previews pair boosted and unboosted buttons with the Plus and free state providers. The
 * top-level ChatBoostsRemainingState values are sample inputs.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.chat.model.ChatBoostsRemainingState
import com.talsalor.app.shared.composables.ButtonWithIconAndText
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentWhite25

@Composable
fun BoostChatButton(
    boosted: Boolean,
    onBoostClick: () -> Unit,
    chatBoostsRemainingState: ChatBoostsRemainingState
) {
    // Background and foreground are chosen by two parallel whens (inverse tokens when boosted,
    // muted and default otherwise), so both must change together to keep text readable.
    val backgroundColor = when (boosted) {
        true -> TalsalorTheme.bgInverse
        false -> TalsalorTheme.bgMuted
    }
    val fgPrimary = when (boosted) {
        true -> TalsalorTheme.fgInverse
        false -> TalsalorTheme.fgDefault
    }
    // Material3 Icon and Text read LocalContentColor when no color is passed, so providing
    // fgPrimary here colors the slot contents for the current boosted state.
    CompositionLocalProvider(
        LocalContentColor provides fgPrimary
    ) {
        ButtonWithIconAndText(
            Modifier,
            R.string.boost,
            13.sp,
            FontWeight.SemiBold,
            Color.Unspecified,
            backgroundColor,
            PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            onBoostClick,
            {
                Icon(
                    painter = painterResource(R.drawable.ic_thunder_fill_16dp),
                    contentDescription = "Boost"
                )
            },
            {
                // Remaining-boost badge, only for Plus users who haven't boosted yet
                if (chatBoostsRemainingState.isPlus && !boosted) {
                    // The spacer is emitted only together with the badge, so free or already
                    // boosted buttons end without a trailing gap.
                    Spacer(Modifier.width(6.dp))
                    // The count is shown as is, so remaining = 10 renders "10" in the circle, and
                    // a Plus unboosted button with 0 remaining still shows "0".
                    Text(
                        text = chatBoostsRemainingState.remaining.toString(),
                        modifier = Modifier
                            .background(transparentWhite25, CircleShape)
                            .padding(horizontal = 5.dp),
                        fontSize = 10.sp,
                        lineHeight = 16.5.sp
                    )
                }
            }
        )
    }
}

@Composable
@Preview
fun PreviewPlusBoostChatButton(
    @PreviewParameter(provider = PreviewPlusChatBoostsListProvider::class)
    state: ChatBoostsRemainingState
) {
    TalsalorMaterialTheme {
        Surface {
            BoostChatButton(false, { }, state)
        }
    }
}

@Composable
@Preview
fun PreviewPlusBoostedChatButton(
    @PreviewParameter(provider = PreviewPlusChatBoostsListProvider::class)
    state: ChatBoostsRemainingState
) {
    TalsalorMaterialTheme {
        Surface {
            BoostChatButton(true, { }, state)
        }
    }
}

@Composable
@Preview
fun PreviewFreeBoostChatButton(
    @PreviewParameter(provider = PreviewFreeChatBoostsListProvider::class)
    state: ChatBoostsRemainingState
) {
    TalsalorMaterialTheme {
        Surface {
            BoostChatButton(false, { }, state)
        }
    }
}

@Composable
@Preview
fun PreviewFreeBoostedChatButton(
    @PreviewParameter(provider = PreviewFreeChatBoostsListProvider::class)
    state: ChatBoostsRemainingState
) {
    TalsalorMaterialTheme {
        Surface {
            BoostChatButton(true, { }, state)
        }
    }
}

/**
 * In these samples the first argument is the count the badge displays, and isPlus decides whether
 * the badge can appear at all.
 */
val chatBoosts10RemainingState = ChatBoostsRemainingState(
    10,
    isPlus = true
)

val chatBoosts5RemainingState = ChatBoostsRemainingState(
    10,
    isPlus = true
)

val chatBoostsNoneRemainingState = ChatBoostsRemainingState(
    0,
    isPlus = true
)

/**
 * With isPlus false the badge never appears, so for these free states the count is never
 * displayed, whatever it is.
 */
val chatBoostsOneFreeRemainingState = ChatBoostsRemainingState(
    1,
    isPlus = false
)

val chatBoostsNoneFreeRemainingState = ChatBoostsRemainingState(
    0,
    isPlus = false
)

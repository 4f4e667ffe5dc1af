/*
 * Lays out a single subscription benefit row, with an icon beside a bold title and a muted
 * description. Two wrappers fill this row from app drawables and string resources, one of them
 * formatting a count into its title.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

/**
 * The icon passes a null contentDescription, so accessibility services skip it and the title and
 * description carry the row's meaning.
 */
@Composable
fun SubscriptionItem(
    painter: Painter,
    title: String,
    description: String
) {
    // An Absolute arrangement places children left to right in any layout direction, so the icon
    // stays on the left in right-to-left locales, with a 16dp gap before the text.
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = TalsalorTheme.fgDefault
        )
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = TalsalorTheme.fgDefault,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
            // It uses the same 15sp size and 20sp line height as the title, so only weight and the
            // muted colour tell them apart.
            Text(
                text = description,
                color = TalsalorTheme.fgMuted,
                fontSize = 15.sp,
                lineHeight = 20.sp
            )
        }
    }
}

@Composable
fun GifSubscriptionItem() {
    SubscriptionItem(
        painter = painterResource(id = R.drawable.ic_gif_circle_24),
        title = stringResource(R.string.subscription_gif_item_title),
        description = stringResource(R.string.subscription_gif_item_title_description)
    )
}

/**
 * The count is passed as a format argument to the title string, so its placeholder in that
 * resource decides how the number appears.
 */
@Composable
fun ChatBoostsSubscriptionItem(
    count: Int
) {
    SubscriptionItem(
        painter = painterResource(id = R.drawable.ic_rocket_24),
        title = stringResource(R.string.subscription_chat_boosts_title, count),
        description = stringResource(R.string.subscription_chat_boosts_description)
    )
}

/**
 * This preview uses fixed sample text rather than string resources, and wraps the row in
 * TalsalorMaterialTheme.
 */
@Preview
@Composable
fun PreviewSubscriptionItem() {
    TalsalorMaterialTheme {
        SubscriptionItem(
            painter = painterResource(id = R.drawable.ic_rocket_24),
            title = "25x chat boosts",
            description = "Invite your friends to join an interstellar takeover."
        )
    }
}

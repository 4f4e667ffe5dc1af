/*
 * Draws an icon button with a count badge pinned to its top-right corner, shown only while the
 * count is positive. The badge color is read from the LocalLiveContentColors composition local, so
 * it follows whatever value is provided above this composable, and the number itself is rendered
 * by UpdatingTicker. The previews cover counts 0, 2, 20 and 200.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.chat_banner.ui.UpdatingTicker
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.shapes

/**
 * The modifier goes on the outer Box, so size and placement set by callers cover both the button
 * and its badge.
 */
@Composable
fun AllAccessUpdatingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    allAccessCount: Long,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Default.IconButton(
            painter = painterResource(R.drawable.ic_heat_fill_24),
            contentDescription = "All access",
            onClick = onClick,
        )

        // Zero and negative counts skip the badge entirely, leaving the bare icon button.
        if (allAccessCount > 0) {
            Badge(
                containerColor = LocalLiveContentColors.current.badgeBackgroundColor,
                modifier = Modifier
                    .offset(x = 4.dp, y = (-6).dp)
                    .align(Alignment.TopEnd)
                    .padding(2.dp)
                    .shadow(elevation = 2.dp, shape = shapes.large),
            ) {
                // toInt keeps only the low 32 bits of the Long count.
                UpdatingTicker(
                    allAccessCount.toInt(),
                    10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Count 0 takes the hidden-badge branch; the next three previews put one, two and three digits in
 * the badge.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewAllAccessUpdatingButton0() {
    TalsalorMaterialTheme {
        AllAccessUpdatingButton(
            allAccessCount = 0,
            onClick = {}
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewAllAccessUpdatingButton2() {
    TalsalorMaterialTheme {
        AllAccessUpdatingButton(
            allAccessCount = 2,
            onClick = {}
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewAllAccessUpdatingButton20() {
    TalsalorMaterialTheme {
        AllAccessUpdatingButton(
            allAccessCount = 20,
            onClick = {}
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewAllAccessUpdatingButton200() {
    TalsalorMaterialTheme {
        AllAccessUpdatingButton(
            allAccessCount = 200,
            onClick = {}
        )
    }
}

/*
 * Shared Jetpack Compose icon buttons, a count badge, a share button and an icon-with-text button,
 * grouped in one object so callers write Default.IconButton and similar. Each public function sets
 * colors and sizes, then passes drawing to a private content composable or to the Material3
 * component of the same name. Several default colors are read from the LiveContentColors
 * composition local or from TalsalorTheme at composition time. Selected buttons are shown dimmed,
 * and the banner and share buttons ignore taps while selected.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparent
import com.talsalor.app.theme.typography

/**
 * Inside this object, a call named IconButton or Badge goes to the member when its arguments fit
 * the member's required parameters, and to the Material3 component otherwise. The trailing-lambda
 * calls below therefore reach Material3.
 */
object Default {

    /**
     * Size sets the outer button box and iconSize sets the drawn icon, so 40dp and 24dp leave 8dp
     * of touch area around the icon. The default colors take the container and content colors from
     * LocalLiveContentColors.
     */
    @Composable
    fun IconButton(
        modifier: Modifier = Modifier,
        painter: Painter,
        enabled: Boolean = true,
        selected: Boolean = false,
        colors: IconButtonColors = IconButtonDefaults.iconButtonColors(
            LocalLiveContentColors.current.containerColor,
            LocalLiveContentColors.current.contentColor
        ),
        contentDescription: String?,
        size: Dp = 40.dp,
        iconSize: Dp = 24.dp,
        showProgress: Boolean = false,
        onClick: () -> Unit = {},
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier.size(size),
            enabled = enabled,
            colors = colors
        ) {
            // While progress shows, the spinner takes the icon's place, but the button keeps its
            // enabled state and onClick.
            if (showProgress) {
                CircularProgressIndicator(modifier = Modifier.size(iconSize), strokeWidth = 2.dp)
            } else {
                IconButtonContent(
                    selected = selected,
                    iconSize = iconSize,
                    painter = painter,
                    contentDescription = contentDescription
                )
            }
        }
    }

    @Composable
    fun BannerIconButton(
        painter: Painter,
        selected: Boolean = false,
        contentDescription: String?,
        onClick: () -> Unit = {}
    ) {
        // Banner buttons use the chat banner palette and a smaller 32dp button with a 20dp icon.
        val colors = IconButtonDefaults.iconButtonColors(
            LocalLiveContentColors.current.chatBannerColors.buttonContainerColor,
            LocalLiveContentColors.current.chatBannerColors.contentColor
        )

        IconButton(
            painter = painter,
            selected = selected,
            colors = colors,
            contentDescription = contentDescription,
            size = 32.dp,
            iconSize = 20.dp,
            onClick = {
                if (!selected) onClick()
            }
        )
    }

    @Composable
    fun IconBadgeButton(
        modifier: Modifier = Modifier,
        painter: Painter,
        contentDescription: String?,
        containerColor: Color = transparent,
        contentColor: Color = TalsalorTheme.fgDefault,
        count: Int = 0,
        onClick: () -> Unit = {},
    ) {
        // The Box lets the badge sit on top of the button's upper right corner, while the button
        // itself stays at the top left.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                onClick = onClick,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                )
            ) {
                IconBadgeButtonContent(
                    painter = painter,
                    contentDescription = contentDescription,
                    tint = contentColor
                )
            }

            // A count of zero or less hides the badge completely.
            if (count > 0) {
                Badge(
                    modifier = Modifier.align(Alignment.TopEnd),
                    count = count
                )
            }
        }
    }

    @Composable
    fun Badge(
        modifier: Modifier = Modifier,
        count: Int = 0,
        showText: Boolean = true,
        elevated: Boolean = true,
        containerColor: Color = TalsalorTheme.bgAccentEmphasis,
    ) {
        // Because of the content argument, this call goes to Material3 Badge. When elevated is
        // true, the 4dp circular shadow comes first, so two shadows apply.
        Badge(
            modifier = modifier
                .conditional(elevated) { badgeElevationModifier }
                .shadow(2.dp, shapes.large),
            containerColor = containerColor,
            content = {
                BadgeContent(
                    showText = showText,
                    count = count
                )
            }
        )
    }

    @Composable
    fun ShareButton(
        modifier: Modifier = Modifier,
        size: Dp = 32.dp,
        iconSize: Dp = 20.dp,
        selected: Boolean,
        onClick: () -> Unit
    ) {
        // Padding comes before clip and before the size that Default.IconButton adds. The 16dp
        // margin therefore stays outside the clipped circle, and the default footprint is 32 + 2 ×
        // 16 = 64dp. zIndex 1 draws the button above its siblings.
        IconButton(
            painter = painterResource(R.drawable.ic_share),
            selected = selected,
            modifier = modifier
                .padding(16.dp)
                .clip(CircleShape)
                .zIndex(1f),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = TalsalorTheme.bgSubtle,
                contentColor = TalsalorTheme.fgDefault
            ),
            contentDescription = stringResource(R.string.share),
            size = size,
            iconSize = iconSize,
            onClick = {
                if (!selected) onClick()
            }
        )
    }

    @Composable
    fun IconTextButton(modifier: Modifier = Modifier, text: String, icon: Painter, contentColor: Color, onClick: () -> Unit) {
        // The button always fills the available width, whatever modifier the caller passes.
        SecondaryButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            content = {
                IconTextButtonContent(
                    text = text,
                    icon = icon,
                    contentColor = contentColor
                )
            }
        )
    }

    /**
     * Built once and reused by every elevated badge.
     */
    private val badgeElevationModifier = Modifier.shadow(4.dp, CircleShape)

    /**
     * A selected button shows its icon at half strength.
     */
    @Composable
    private fun IconButtonContent(selected: Boolean, iconSize: Dp, painter: Painter, contentDescription: String?) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(iconSize)
                .alpha(if (selected) 0.5f else 1f)
        )
    }

    @Composable
    private fun IconBadgeButtonContent(painter: Painter, contentDescription: String?, tint: Color) {
        // The tint is passed here so the icon matches the button's contentColor.
        Icon(painter = painter, contentDescription = contentDescription, tint = tint)
    }

    @Composable
    private fun BadgeContent(showText: Boolean, count: Int) {
        // With showText false the badge still draws its container but no number.
        if (showText) {
            Text(text = count.toString(), style = typography.labelSmall)
        }
    }

    @Composable
    private fun IconTextButtonContent(text: String, icon: Painter, contentColor: Color) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The content description is null because the text next to the icon already gives the
            // button its meaning.
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = contentColor)
            Spacer(Modifier.width(8.dp))
            Text(text = text, color = contentColor)
        }
    }
}

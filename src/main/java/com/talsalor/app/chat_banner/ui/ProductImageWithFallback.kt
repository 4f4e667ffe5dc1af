/*
 * Shows a product image loaded from a URL, with a circular package icon in the same centered Box
 * for while it loads or after it fails. A flag kept per URL is switched by the image loader's
 * callbacks, and that flag decides whether the icon is composed.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talsalor.app.R
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * Two defaults follow hasPadding. With true, the shape is extraSmall and the padding equals
 * iconSize, so 10.dp by default. With false, the shape is medium and there is no padding.
 */
@Composable
fun ProductImageWithFallback(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageSize: Dp = 60.dp,
    hasPadding: Boolean = false,
    shape: Shape = if (hasPadding) shapes.extraSmall else shapes.medium,
    iconSize: Dp = 10.dp,
    paddingValue: Dp = if (hasPadding) iconSize else 0.dp,
    iconTint: Color = TalsalorTheme.fgSubtle,
    defaultIconSize: Dp = 40.dp,
    iconInnerPadding: Dp = 8.dp
) {
    // The package icon is shown while the image is loading or after it failed to load
    val showDefaultProductIconImage = remember(imageUrl) { mutableStateOf(false) }

    // Read from the composition local, so the circle color comes from whatever chat banner colors
    // the caller provides.
    val buttonContainerColor = LocalLiveContentColors.current.chatBannerColors.buttonContainerColor

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Because remember is keyed on imageUrl, a new URL starts with the flag false until
        // onLoading sets it.
        if (showDefaultProductIconImage.value) {
            Icon(
                modifier = Modifier
                    .size(defaultIconSize)
                    .background(
                        color = buttonContainerColor,
                        shape = CircleShape
                    )
                    .padding(iconInnerPadding),
                painter = painterResource(id = R.drawable.ic_package_24),
                contentDescription = null,
                tint = iconTint
            )
        }

        // Composed after the Icon, so it draws over it. Padding comes before clip, so a 60.dp
        // image with 10.dp padding is clipped to its inner 40.dp.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .padding(paddingValue)
                .clip(shape),
            onLoading = { showDefaultProductIconImage.value = true },
            onSuccess = { showDefaultProductIconImage.value = false },
            onError = { showDefaultProductIconImage.value = true }
        )
    }
}

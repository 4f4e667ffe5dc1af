/*
 * Shows a product picture loaded asynchronously by Coil from a URL, or a tinted package icon when
 * there is no URL, inside a centring Box that the caller sizes through its modifier.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.noCorners

/**
 * The caller's modifier goes to the outer Box, not the image, so size and placement come from the
 * caller; the loaded image then fills whatever space the Box gets.
 */
@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    url: String?,
    padding: Dp = 0.dp,
    shape: Shape = noCorners,
) {
    // The intrinsic max width is chained after the caller's modifier. Only null selects the icon,
    // so an empty but non-null url still goes to AsyncImage.
    Box(
        modifier = modifier.width(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ) {
        // A null url shows the package icon instead. padding and shape apply only to the loaded
        // image, and the icon sits centred in the Box.
        url?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .clip(shape),
            )
        } ?: Icon(
            painter = painterResource(R.drawable.ic_package_48),
            contentDescription = null,
            modifier = Modifier,
            tint = TalsalorTheme.fgSubtle
        )
    }
}

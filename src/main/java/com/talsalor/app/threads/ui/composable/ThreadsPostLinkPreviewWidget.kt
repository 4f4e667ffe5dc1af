/*
 * Renders a link preview as a clickable card with a rounded, subtle background, stacking a cropped
 * image, the description in semibold and the lowercased link in a muted color, then a bottom gap.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.threads.model.business.ThreadsPostLinkPreview

/**
 * The caller's modifier comes first in the chain, so the card's own width, click, clip and
 * background are added after it; the default onClick does nothing.
 */
@Composable
internal fun ThreadsPostLinkPreviewWidget(
    modifier: Modifier = Modifier,
    linkPreview: ThreadsPostLinkPreview,
    onClick: () -> Unit = {},
) =
    Column(
        modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .clip(shapes.large)
            .background(TalsalorTheme.bgSubtle),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 200dp height includes the 8dp padding on each side, so the drawn image is
        // 184dp tall. Crop fills that box and trims any overflow, and the medium clip rounds the
        // inset image's corners.
        AsyncImage(
            model = linkPreview.image,
            contentDescription = "link preview image",
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(8.dp)
                .clip(shapes.medium),
            contentScale = ContentScale.Crop
        )
        Text(
            linkPreview.description,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
        // Lowercasing follows the device's current locale, so "Example.COM/Page" shows as
        // "example.com/page".
        Text(
            linkPreview.link.toLowerCase(Locale.current),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodySmall
        )
        // Adds an 8dp gap below the link text, inside the card's background.
        VerticalSpacerDp(8)
    }

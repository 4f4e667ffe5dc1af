/*
 * Renders a checklist section label as a full-width strip with a muted background, subtle text
 * colour and small semi-bold type; roundedTop rounds only the upper corners, and otherwise the
 * strip is square.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.noCorners
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.topOnly
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartyChecklistSectionHeader(
    modifier: Modifier = Modifier,
    text: String,
    roundedTop: Boolean = false
) {
    // Margins come before the background so the fill sits inside them, and the paddings come after
    // it, so the 4 dp vertical and 16 dp start / 32 dp end insets fall inside the coloured strip.
    Text(
        text = text,
        modifier = modifier
            .applyHorizontalMargins()
            .background(
                color = TalsalorTheme.bgMuted,
                shape = if (roundedTop) shapes.medium.topOnly else noCorners
            )
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .padding(start = 16.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
            .fillMaxWidth(),
        color = TalsalorTheme.fgSubtle,
        style = typography.bodySmall.semiBold
    )
}

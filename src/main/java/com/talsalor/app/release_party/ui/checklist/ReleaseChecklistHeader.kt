/*
 * Draws a fixed-height checklist header row with a title that takes the spare width, a progress
 * bar shown only when total is positive, and a progress-of-total label. The bar's value comes from
 * calculateSqrtProgress on the raw counts, and the bar's offsets flow out through onOffset. Two
 * preview composables render the header on an inset surface, one of them changing the count over
 * time.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.calculateSqrtProgress
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyMonospaceFontSetting
import com.talsalor.app.theme.typography
import kotlinx.coroutines.delay

/**
 * Both progress and total go unchanged into the label, so the text shows raw counts while the bar
 * gets the converted value.
 */
@Composable
fun ReleaseChecklistHeader(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    total: Int = 6,
    onOffset: (IntOffset) -> Unit = {},
) {
    Row(modifier = modifier
        .height(48.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1 lets the title absorb the leftover width, which pushes the bar and the
        // label to the row's end.
        Text(
            text = stringResource(id = R.string.release_party_checklist_header_title),
            color = TalsalorTheme.fgSubtle,
            fontWeight = FontWeight.Bold,
            style = typography.titleSmall,
            modifier = Modifier.weight(1F)
        )
        // With a total of zero or less, calculateSqrtProgress is never called and only the title
        // and label are drawn.
        if (total > 0) {
            val offsetTrackProgress = progress.calculateSqrtProgress(total)
            ReleaseProgressBar(
                progress = offsetTrackProgress,
                onOffsetChanged = onOffset)
        }
        Text(
            text = stringResource(id = R.string.release_party_checklist_of, progress, total),
            color = TalsalorTheme.fgMuted,
            style = typography.labelMedium.applyMonospaceFontSetting()
        )
    }
}

/**
 * Renders one header for each count supplied by ProvideProgressCount, always against a total of 6.
 */
@Composable
private fun PreviewReleaseChecklistHeader(
    @PreviewParameter(ProvideProgressCount::class)
    count: Int,
) {
    TalsalorMaterialTheme {
        Surface(color = TalsalorTheme.bgInset) {
            ReleaseChecklistHeader(progress = count, total = 6)
        }
    }
}

@Composable
fun PreviewReleaseChecklistAnimation(
    modifier: Modifier = Modifier,
) {
    var count by remember { mutableStateOf(0) }
    // Keyed on Unit, the effect runs once per entry into composition, so count moves from 0 to 1
    // after one second and then stays there.
    LaunchedEffect(Unit) {
        delay(1000L)
        count = 1
    }
    TalsalorMaterialTheme {
        Surface(color = TalsalorTheme.bgInset) {
            ReleaseChecklistHeader(progress = count, total = 6)
        }
    }
}

/*
 * Shows a modal bottom sheet that tells the user some content is limited to All Access, with a
 * caller-supplied title, fixed explanatory text and a tappable learn-more row. Dismissal first
 * animates the sheet closed and only then calls the caller's callback. Both callbacks default to
 * doing nothing.
 */
package com.talsalor.app.allaccess.ui.gate

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.annotation.StringRes
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessInformationSection
import com.talsalor.app.allaccess.ui.AllAccessOnlyHeader
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

/**
 * titleRes supplies the headline. onLearnMore runs on each tap of the learn-more row. onDismiss
 * runs only after a dismiss request has finished hiding the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AllAccessOnlyGateBottomSheet(
    @StringRes titleRes: Int,
    onLearnMore: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Skipping the partially expanded state means the sheet opens straight to full height, and
    // hide goes directly to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // hide() suspends, so it needs a scope. This one is cancelled when the sheet leaves
    // composition, and a pending onDismiss would then not run.
    val scope = rememberCoroutineScope()
    TalsalorBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            // Animate the sheet away before notifying the caller
            scope.launch {
                sheetState.hide()
                onDismiss.invoke()
            }
        },
    ) {
        // spacedBy adds 8dp between every child, spacer calls included, so explicit spacers stack
        // on top of these gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            VerticalSpacerDp(16)
            AllAccessOnlyHeader()
            VerticalSpacerDp(8)
            // Only the title is centred by align. The body text below fills the width and starts
            // at the start edge.
            Text(
                text = stringResource(titleRes),
                style = MaterialTheme.typography.headlineMedium,
                color = TalsalorTheme.fgDefault,
                modifier = Modifier.align(
                    Alignment.CenterHorizontally
                )
            )
            Text(
                text = stringResource(R.string.all_access_stream_to_unlock),
                style = MaterialTheme.typography.bodyLarge,
                color = TalsalorTheme.fgMuted,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            AllAccessInformationSection()
            // Padding comes before clickable in the chain, so the 40dp bottom padding lies outside
            // the tappable area.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 40.dp)
                    .clickable {
                        onLearnMore()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.all_access_learn_more),
                    style = MaterialTheme.typography.labelMedium,
                    color = TalsalorTheme.fgDefault,
                )
                // The 2dp top padding shifts the chevron down slightly relative to the vertically
                // centred label.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_20),
                    contentDescription = "learn more",
                    modifier = Modifier.padding(top = 2.dp),
                    colorFilter = ColorFilter.tint(TalsalorTheme.fgDefault),
                )
            }
        }
    }
}

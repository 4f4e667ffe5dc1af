/*
 * Chooses between two shared button styles for one "see more stats" action, reading the label from
 * the same string resource in both branches.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.ui.InverseButton
import com.talsalor.app.shared.ui.PrimaryButton

/**
 * Shows an inverse button when [vertical] is false, otherwise a full-width primary button.
 */
@Composable
internal fun SeeMoreStatsButton(
    vertical: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both branches forward the same onClick and label, so changing vertical changes only the
    // button style, never the action taken.
    if (!vertical) {
        InverseButton(text = stringResource(R.string.streaming_stats_see_more_stats), onClick = onClick)
    } else {
        PrimaryButton(
            onClick = onClick,
            modifier = modifier,
            content = { Text(text = stringResource(R.string.streaming_stats_see_more_stats)) },
        )
    }
}

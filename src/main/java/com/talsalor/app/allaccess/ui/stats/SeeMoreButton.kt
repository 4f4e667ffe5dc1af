/*
 * Wraps the shared primary button with a fixed, non-localized "See more" label, passing the click
 * handler and modifier straight through.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.shared.ui.PrimaryButton

@Composable
internal fun SeeMoreButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        content = { Text(text = "See more") },
    )
}

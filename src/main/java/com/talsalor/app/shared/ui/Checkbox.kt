/*
 * Draws a round toggle icon that holds no state of its own: the caller passes `checked` and
 * receives the requested new value through onCheckedChange, then recomposes with it.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Checked shows the check mark on an accent-filled circle forced to 24 dp. Clip comes before
    // background so the fill is round.
    if (checked) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_20),
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .background(TalsalorTheme.bgAccentEmphasis)
                .clickable {
                    // Reports the opposite of the shown state; nothing changes on screen until the
                    // caller passes the new value back in.
                    onCheckedChange(false)
                }
                .size(24.dp),
            tint = TalsalorTheme.fgDefault,
        )
    } else {
        // Unchecked keeps the outline drawable at its own size with no fill.
        Icon(
            painter = painterResource(id = R.drawable.checkbox),
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .clickable {
                    onCheckedChange(true)
                },
            tint = TalsalorTheme.borderDefault,
        )
    }
}

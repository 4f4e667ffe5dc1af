/*
 * Draws one account statistics row, with a muted icon and label at the start and the caller's
 * value at the far end, padded 8 dp above and below.
 */
package com.talsalor.app.account.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

/**
 * textRes supplies both the visible label and the icon's description, while text is shown exactly
 * as given.
 */
@Composable
fun AccountMenuStatsItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    text: String,
) {
    Row(
        modifier =
            Modifier.padding(
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shares the muted tint with the label so both read as one caption.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(textRes),
            tint = TalsalorTheme.fgMuted,
        )
        HorizontalSpacerDp(4)

        Text(
            text = stringResource(textRes),
            color = TalsalorTheme.fgMuted,
            style = typography.bodySmall,
        )

        // As the only weighted child it takes all leftover width, pushing the value to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // The default color and semi-bold style set the value apart from the muted label.
        Text(
            text = text,
            color = TalsalorTheme.fgDefault,
            style = typography.labelLarge.semiBold,
        )
    }
}

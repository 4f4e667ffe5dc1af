/*
 * Renders a "learn more" footer row: a string-resource label followed by a right chevron, both in
 * the default foreground color. The row sits inside 16.dp horizontal and 12.dp vertical padding,
 * and its children start at the leading edge.
 */
package com.talsalor.app.allaccess.ui.stats.days

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
internal fun AllAccessDaysFooter() {
    // The function takes no parameters and the Row carries no click modifier, so this row does not
    // react to taps itself.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.all_access_learn_more),
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.labelMedium,
        )

        // A null contentDescription makes accessibility services treat the chevron as decoration.
        // Top padding applied after size(20.dp) leaves an 18.dp-tall area, which draws the icon
        // smaller and 2.dp lower.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_20),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp),
            tint = TalsalorTheme.fgDefault
        )
    }
}

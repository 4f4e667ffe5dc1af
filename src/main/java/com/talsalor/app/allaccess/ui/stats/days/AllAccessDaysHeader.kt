/*
 * Lays out an All Access header row of three items spaced 8.dp apart: a 20.dp color logo, the
 * semibold product label, and a caller-supplied status string. The status string uses the color
 * the caller passes in, so the caller decides how each status looks.
 */
package com.talsalor.app.allaccess.ui.stats.days

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
internal fun AllAccessDaysHeader(
    unlockedStatusText: String,
    statusColor: Color,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Screen readers announce this logo as "star", because its content description is not
        // null.
        Image(
            painter = painterResource(id = R.drawable.ic_all_access_color_24),
            contentDescription = "star",
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = stringResource(id = R.string.all_access),
            color = TalsalorTheme.fgDefault,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
        // This is the only child that overrides the row's Top alignment. It is centered vertically
        // and then moved 2.dp lower by top padding, so the smaller labelSmall text sits beside the
        // larger label.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = 2.dp),
            text = unlockedStatusText,
            color = statusColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

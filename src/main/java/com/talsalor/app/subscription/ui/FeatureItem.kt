/*
 * Draws one full-width feature line: a success-tinted check icon, an 8 dp gap and the text,
 * top-aligned so that wrapped text keeps the icon beside its first line.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

// Row with a check icon followed by the given text.
@Composable
fun FeatureItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription gives the icon no accessibility label, so screen readers
        // announce only the text.
        Icon(
            painter = painterResource(R.drawable.ic_check_circle_fill_20),
            contentDescription = null,
            tint = TalsalorTheme.fgSuccess,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text whatever width remains after the icon and spacer, so long text
        // wraps instead of widening the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

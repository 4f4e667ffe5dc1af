/*
 * Lays out one selectable country row. The whole column, divider included, is the click target.
 * The name takes whatever width is left, and the trailing slot holds either the check or an empty
 * box of the same size.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * One row of the region picker: flag and name, a check on the selected region, and a divider
 * below every row but the last.
 */
@Composable
fun RegionItem(
    country: Country,
    isSelected: Boolean = false,
    showDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Because clickable wraps the whole Column, a tap on the divider also selects the row, and the
    // ripple covers both.
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A country without a flag shows empty text in the flag's place.
            Text(country.flag ?: "")
            // weight(1f) gives the name all the width left after the flag and the 24dp trailing
            // slot. A long name is cut with an ellipsis instead of pushing the check off the row.
            Text(
                text = country.name,
                modifier = Modifier.padding(start = 8.dp).weight(1f),
                color = TalsalorTheme.fgDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodyLarge,
            )
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = TalsalorTheme.fgAccent,
                )
            } else {
                // This spacer matches the check's size, so names line up across selected and
                // unselected rows and do not shift when the selection changes.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
        // The caller decides which rows get a divider; the row knows nothing of its own position
        // in the list.
        if (showDivider) {
            HorizontalDivider(color = TalsalorTheme.borderSubtle)
        }
    }
}

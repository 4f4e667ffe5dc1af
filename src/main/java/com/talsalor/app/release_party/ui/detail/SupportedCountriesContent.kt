/*
 * Lays out a sheet body of three parts spaced 12dp apart: a heading, a scrollable list of country
 * names in the order given, and a full-width button that calls onDismiss. The list takes only the
 * height its rows need, so a short list keeps the sheet compact.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * The countries a digital product can be bought in, one a row, with a button that closes the
 * sheet.
 */
@Composable
fun SupportedCountriesContent(
    supportedCountries: List<String>,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.release_party_supported_countries),
            color = TalsalorTheme.fgDefault,
            style = typography.titleSmall,
        )
        // Weight with fill = false lets the list shrink to its rows when it is short. When it is
        // long, the weight caps it at the space left over, so the list scrolls and the button
        // below stays in view.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Each string becomes one row exactly as given. An empty list leaves only the heading
            // and the button, and duplicates show twice.
            items(supportedCountries) { country ->
                Text(
                    text = country,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = TalsalorTheme.fgMuted,
                    style = typography.bodyMedium,
                )
            }
        }
        // The bottom padding comes after fillMaxWidth, so it adds space under the button without
        // narrowing it.
        SecondaryButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        ) {
            Text(text = stringResource(R.string.ok))
        }
    }
}

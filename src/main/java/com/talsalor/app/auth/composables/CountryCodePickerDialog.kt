/*
 * Shows a full-height bottom sheet where the user picks a country from a searchable list.
 * CountryCodePickerDialog keeps the search text in remembered state and passes it to CountryList.
 * CountryList filters the given countries on each recomposition and reports a tapped row through
 * onCountrySelected. Dismissal is passed straight through to the sheet as onDismissRequest, and
 * Header only draws the centred title.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import com.talsalor.app.theme.TalsalorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodePickerDialog(
    listOfCountries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Held with remember rather than rememberSaveable, so the typed query survives recomposition
    // but is lost on a configuration change such as rotation.
    var searchQuery by remember { mutableStateOf("") }
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    TalsalorFullBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxHeight()
        ) {
            Header()
            Spacer(modifier = Modifier.size(16.dp))
            // Used only as a text field. Because active is fixed at false and onActiveChange does
            // nothing, the bar never switches to its expanded search mode, and its empty content
            // lambda is never shown. Both callbacks write the same state, so the list is filtered
            // as each key is typed. WindowInsets(0) keeps the bar from adding status-bar padding
            // inside the sheet.
            SearchBar(
                query = searchQuery,
                onQueryChange = { newQuery ->
                    searchQuery = newQuery
                },
                onSearch = { query ->
                    searchQuery = query
                },
                active = false,
                onActiveChange = { },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Search") },
                leadingIcon = { Icon(Icons.Outlined.Search, null) },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Resetting to the empty string shows every country again, because
                        // contains("") is true for any name.
                        IconButton(onClick = { searchQuery = "" }) {
                            Icon(Icons.Outlined.Cancel, "", tint = TalsalorTheme.fgDefault)
                        }
                    }
                },
                colors = SearchBarDefaults.colors(
                    TalsalorTheme.bgMuted
                ),
                windowInsets = WindowInsets(0)
            ) {}
            Spacer(modifier = Modifier.size(8.dp))
            CountryList(listOfCountries, searchQuery, onCountrySelected)
        }
    }
}

@Composable
private fun CountryList(
    list: List<Country>,
    searchQuery: String,
    onCountrySelected: (Country) -> Unit
) {
    // Matches a case-insensitive substring of the name only. For example, "ger" keeps both
    // "Germany" and "Algeria", while "+49" matches nothing because callingCode is not searched.
    // The filter is not remembered, so it reruns on every recomposition.
    val filteredList = list.filter { country ->
        country.name.contains(searchQuery, ignoreCase = true)
    }
    LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
        items(filteredList) {
            Row(modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable {
                    // it is the Country bound to this row. The whole row, including the calling
                    // code, is the tap target.
                    onCountrySelected(it)
                }) {
                // A null flag becomes four spaces so flagless names roughly line up with flagged
                // ones. The 0.8/0.2 weights give the name four times the width of the code, and
                // long names are cut to one line with an ellipsis.
                Text(
                    text = "${it.flag ?: "    "} ${it.name}",
                    color = TalsalorTheme.fgDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(0.8f),
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = it.callingCode,
                    color = TalsalorTheme.fgMuted,
                    modifier = Modifier.weight(0.2f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        item {}
    }
}

@Composable
private fun Header() {
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.credentials_select_country),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Preview
@Composable
fun DialogPreview() {
    // With an empty list, the preview shows only the header and the search bar, with no rows.
    CountryCodePickerDialog(listOfCountries = emptyList(), onCountrySelected = {}, {})
}

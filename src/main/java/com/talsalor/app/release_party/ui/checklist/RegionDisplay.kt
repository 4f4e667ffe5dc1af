/*
 * Builds Compose UI for choosing a region and for showing the chosen one. RegionPickerContent
 * stacks a title, an optional search bar and a rounded lazy list of RegionItem rows, filtered by
 * the typed query, and passes taps on a row out through onRegionClick. RegionDisplay shows one
 * country's flag and name as a pill and falls back to a localized prompt when no country is given.
 * It becomes clickable, with a drop-down arrow, only when expandable is true. The private previews
 * render each piece in light and dark themes.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.ui.WideSearchBar
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

@Composable
fun RegionPickerContent(
    modifier: Modifier = Modifier,
    regions: List<Country>,
    // Long region lists get a search bar and take the full height
    searchable: Boolean = regions.size >= 10,
    selectedRegion: Country = COUNTRY_US,
    onRegionClick: (Country) -> Unit = {},
) {
    // The query is held with remember, so it survives recomposition but starts empty again
    // whenever the picker leaves and re-enters composition.
    var searchQuery by remember { mutableStateOf("") }
    // Keying remember on both regions and searchQuery rebuilds the derived list when either
    // changes. The match ignores case, so "ERM" keeps "Germany", and an empty query keeps every
    // region.
    val filteredRegions by remember(regions, searchQuery) {
        derivedStateOf { regions.filter { it.name.contains(searchQuery, true) } }
    }

    // The two padding calls add 14dp above and 20dp on each side.
    Column(
        modifier = modifier
            .padding(top = 14.dp)
            .padding(horizontal = 20.dp)
            .conditional(searchable) { fillMaxHeight() },
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.release_party_region_title_label),
            color = TalsalorTheme.fgDefault,
            style = typography.titleSmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 10.dp)
        )

        // With the default searchable rule, the bar appears only for lists of 10 or more regions.
        // Clearing the bar empties the query, which restores the full list.
        if (searchable) {
            WideSearchBar(
                modifier = Modifier.padding(bottom = 8.dp),
                query = searchQuery,
                onQueryChange = { searchQuery = it },
                onClear = { searchQuery = "" }
            )
        }

        // Clipping before the background keeps both the fill and any scrolled rows inside the
        // rounded corners.
        LazyColumn(
            modifier = Modifier
                .clip(shapes.medium)
                .background(TalsalorTheme.bgSubtle, shapes.medium)
        ) {
            // The index counts positions in the filtered list, so the divider is dropped only
            // under the last visible row. The selected row is found by equality, so a
            // selectedRegion that is missing or filtered out leaves no row marked.
            itemsIndexed(filteredRegions) { index, country ->
                RegionItem(
                    country = country,
                    isSelected = country == selectedRegion,
                    showDivider = index != filteredRegions.lastIndex
                ) {
                    onRegionClick(country)
                }
            }
        }
    }
}

@Composable
fun RegionDisplay(
    modifier: Modifier = Modifier,
    country: Country?,
    expandable: Boolean,
    onClick: () -> Unit = {},
) {
    // Clipping to a circle first bounds the click ripple to the pill. Padding placed after the
    // border sits inside it, giving 16dp at the start, 8dp at the end and 8dp top and bottom.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .conditional(expandable) { clickable { onClick() } }
            .border(1.dp, TalsalorTheme.borderMuted, CircleShape)
            .padding(start = 16.dp, end = 8.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null country shows an empty flag and the select-region prompt in place of a name.
        Text(country?.flag ?: "")
        Text(
            text = country?.name ?: stringResource(R.string.release_party_select_region),
            modifier = Modifier.padding(start = 4.dp),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            style = typography.labelMedium,
        )
        // The arrow appears under the same condition that makes the pill clickable. Its null
        // content description marks it as decorative.
        if (expandable)
            Icon(
                painterResource(R.drawable.ic_arrow_drop_down_20),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
    }
}

@PreviewLightDark
@Composable
private fun PreviewRegionDisplayAsButton() {
    TalsalorMaterialTheme {
        RegionDisplay(
            country = COUNTRY_US,
            expandable = true
        )
    }
}

/**
 * With expandable false, the pill has neither a click handler nor an arrow.
 */
@PreviewLightDark
@Composable
private fun PreviewRegionDisplayAsText() {
    TalsalorMaterialTheme {
        RegionDisplay(
            country = COUNTRY_US,
            expandable = false
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewRegionItem() {
    TalsalorMaterialTheme {
        RegionItem(
            country = COUNTRY_US,
            isSelected = false,
            showDivider = false,
            onClick = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewRegionItemList() {
    TalsalorMaterialTheme {
        LazyColumn(
            modifier = Modifier
                .clip(shapes.medium)
                .background(TalsalorTheme.bgSubtle, shapes.medium)
        ) {
            // The same country is listed twice. Since index != 1 is false only for the second row,
            // only the first row draws a divider.
            val countries = listOf(COUNTRY_US, COUNTRY_US)
            itemsIndexed(countries) { index, country ->
                RegionItem(
                    country = country,
                    isSelected = false,
                    showDivider = index != 1,
                    onClick = {}
                )
            }
        }
    }
}

/**
 * With a single region, the default searchable rule turns the search bar off. The default
 * selectedRegion, COUNTRY_US, matches that one row, so the row is marked as selected.
 */
@PreviewLightDark
@Composable
private fun PreviewRegionSheet() {
    TalsalorMaterialTheme {
        RegionPickerContent(
            regions = listOf(COUNTRY_US)
        )
    }
}

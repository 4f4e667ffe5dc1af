/*
 * Renders a horizontally scrolling row of suggestion buttons with one highlighted; tapping a
 * button highlights it and passes its text to the caller's callback.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.SelectableOutlineButton

@Composable
fun SuggestionsBar(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit = {},
) {
    // The index starts on the first item and is remembered across recompositions without a key, so
    // a changed list keeps the old index.
    var selected by remember { mutableIntStateOf(0) }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each button compares its own index with the stored one, so only one button is shown as
        // selected.
        itemsIndexed(suggestions) { index, suggestion ->
            SelectableOutlineButton(
                onClick = {
                    selected = index
                    onSuggestionClick(suggestion)
                },
                text = suggestion,
                selected = index == selected
            )
        }
    }
}

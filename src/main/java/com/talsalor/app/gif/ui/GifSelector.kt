/*
 * Builds a GIF picking screen: a search header on top, a suggestions bar, then a Giphy grid, or a
 * spinner while no content is given. The search text lives only inside this composable, and each
 * edit is forwarded as plain text so the caller can supply new content. Suggestion clicks and GIF
 * selections pass straight through to the caller.
 */
package com.talsalor.app.gif.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.giphy.sdk.ui.pagination.GPHContent
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun GifSelector(
    modifier: Modifier = Modifier,
    suggestions: List<String>,
    content: GPHContent?,
    onGifSelected: (Gif) -> Unit = {},
    onSuggestionClick: (String) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Keeping a TextFieldValue rather than a String preserves cursor and selection across
    // recompositions. Because it uses remember rather than rememberSaveable, the text is lost on
    // configuration changes.
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    // The controller can be null, so hiding the keyboard on clear uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clearing hides the keyboard, resets the field and reports an empty query, which makes
        // the suggestions bar visible again.
        GifSearchHeader(
            textField = searchQuery.value,
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            onSearchQueryChange = {
                searchQuery.value = it
                onSearchQueryChange(it.text)
            },
            onBackClick = onBackClick,
            onClearClick = {
                keyboard?.hide()
                searchQuery.value = TextFieldValue("")
                onSearchQueryChange("")
            }
        )
        // Suggestions are only shown while the search field is empty
        AnimatedVisibility(
            visible = searchQuery.value.text.isEmpty(),
            modifier = Modifier.padding(16.dp, 0.dp)
        ) {
            // A suggestion click does not write into the search field, so the bar stays visible
            // after it.
            SuggestionsBar(
                suggestions = suggestions,
                onSuggestionClick = onSuggestionClick
            )
        }
        // A null content means results are not ready yet, so a progress indicator takes the grid's
        // place.
        if (content != null) {
            ComposeGiphyGridView(
                content = content,
                modifier = Modifier.padding(16.dp, 0.dp),
                onSelect = onGifSelected

            )
        } else {
            CircularProgressIndicator(modifier = Modifier.fillMaxHeight())
        }
    }
}

@Preview
@Composable
fun PreviewGifPicker() {
    TalsalorMaterialTheme {
        // With content null and no suggestions, the preview shows only the header, an empty bar
        // and the spinner.
        GifSelector(
            suggestions = listOf(),
            onSuggestionClick = {},
            onSearchQueryChange = {},
            onBackClick = {},
            content = null
        )
    }
}

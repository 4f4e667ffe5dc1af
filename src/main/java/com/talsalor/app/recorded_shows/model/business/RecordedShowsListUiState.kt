/*
 * Screen state for the recorded-shows list, holding the items, a loading flag and an optional
 * display error.
 */
package com.talsalor.app.recorded_shows.model.business

import com.talsalor.app.shared.model.DisplayError

data class RecordedShowsListUiState(
	val list: List<RecordedShow> = emptyList(),
	val isLoading: Boolean = false,
	val error: DisplayError? = null
)

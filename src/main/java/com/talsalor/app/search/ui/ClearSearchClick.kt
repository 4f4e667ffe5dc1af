/*
 * Search screen event raised when the search is cleared.
 */
package com.talsalor.app.search.ui

data object ClearSearchClick : SearchUiEvent()

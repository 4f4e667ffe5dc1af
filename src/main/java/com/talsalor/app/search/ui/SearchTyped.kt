/*
 * Event carrying the new query text each time the user types.
 */
package com.talsalor.app.search.ui

data class SearchTyped(val query: String) : SearchUiEvent()

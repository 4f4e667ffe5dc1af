/*
 * Sealed root of every search screen UI event the callback handles.
 */
package com.talsalor.app.search.ui

sealed class SearchUiEvent

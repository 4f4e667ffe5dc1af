/*
 * Search screen event raised when the back control is clicked.
 */
package com.talsalor.app.search.ui

data object BackClick : SearchUiEvent()

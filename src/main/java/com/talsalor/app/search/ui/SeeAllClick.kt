package com.talsalor.app.search.ui

import com.talsalor.app.search.model.ReelSection

/**
 * Raised when a section's "See All" is tapped; carries that section.
 */
data class SeeAllClick(val section: ReelSection) : SearchUiEvent()

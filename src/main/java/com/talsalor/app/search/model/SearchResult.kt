/*
 * Holds the mapped search items plus the response's integer limit for each section.
 */
package com.talsalor.app.search.model

data class SearchResult(
    val items: List<ReelSearchResultItem>,
    val sectionLimits: Map<ReelSection, Int>
)

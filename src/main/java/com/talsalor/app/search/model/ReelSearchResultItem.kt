/*
 * Common type that lets one result list mix station and channel items.
 */
package com.talsalor.app.search.model

interface ReelSearchResultItem {
    val section: ReelSection
}

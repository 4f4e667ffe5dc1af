/*
 * Common shape for home feed entries, so station and channel items can share one list.
 */
package com.talsalor.app.home.model

import com.talsalor.app.search.model.request.DisplayType

interface HomeItem {
    val id: Long
    val section: String
    val title: String
    val description: String?
    val displayType: DisplayType
}

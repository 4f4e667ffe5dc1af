/*
 * A view whose whole content comes from inflating the no-results station search layout into itself
 * when it is constructed.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class SearchStationsNoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {
    init {
        // Passing this as the root attaches the inflated children directly to this view.
        inflate(context, R.layout.view_search_stations_no_results, this)
    }
}

package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

/**
 * Used for the various subheader rows in the Station Search result,
 * i.e. On Air stations, Later stations, People
 */
class StationSearchSubheaderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    /**
     * Inflates the subheader layout into this view, so findViewById finds the subheader text.
     */
    init {
        FrameLayout.inflate(context, R.layout.cell_station_search_subheader, this)
    }

    /**
     * Replaces the subheader text on each call.
     */
    fun setHeader(value: CharSequence) {
        findViewById<TextView>(R.id.subheader)!!.text = value
    }
}

/*
 * Inflates the station search header layout into this view and exposes setters for the header text
 * and for the See All button's visibility and click listener. Hiding the button also removes its
 * listener, so a caller that shows it again must set a listener again with
 * setSeeAllOnClickListener.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class StationSearchHeaderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        FrameLayout.inflate(context, R.layout.cell_station_search_header, this)
    }

    fun setHeader(value: CharSequence) {
        findViewById<TextView>(R.id.header)!!.text = value
    }

    fun setSeeAllVisible(show: Boolean) {
        findViewById<MaterialButton>(R.id.seeAll).run {
            visibility = if (show) {
                View.VISIBLE
            } else {
                // Clearing the listener on hide means a hidden button holds no old handler;
                // passing true later does not bring one back.
                setSeeAllOnClickListener(null)
                View.GONE
            }
        }
    }

    /**
     * A null listener clears any listener set earlier.
     */
    fun setSeeAllOnClickListener(onClicked: OnClickListener?) {
        findViewById<MaterialButton>(R.id.seeAll)!!.setOnClickListener(onClicked)
    }
}

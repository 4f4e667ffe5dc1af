/*
 * Renders one Date as a separator cell. Init inflates the layout into this view, and setItem
 * writes the date, formatted with its time, into the layout's text view.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.view.TalsalorView
import java.util.Date

class TimeSeparatorCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.cell_direct_message_time_separator, this)
    }

    fun setItem(entry: Date) {
        findViewById<TextView>(R.id.text)!!.apply {
            // Resources are taken from the cell itself, because inside apply "this" refers to the
            // TextView.
            text = DateTimeFormatter.dateWithTime(this@TimeSeparatorCellView.resources, entry)
        }
    }
}

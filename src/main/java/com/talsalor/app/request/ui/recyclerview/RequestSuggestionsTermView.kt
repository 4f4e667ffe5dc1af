/*
 * Shows a plain search-term suggestion row. setTerm sets the text and clears any click listener,
 * so clickListener has to be called after setTerm to make the row respond; with a null callback
 * the row is clickable but does nothing.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class RequestSuggestionsTermView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_request_term_suggestion, this)
    }

    fun setTerm(term: String) {
        findViewById<TextView>(R.id.suggestionText).text = term
        setOnClickListener(null)
    }

    @JvmOverloads
    fun clickListener(onClickListener: (() -> Unit)? = null) {
        setOnClickListener {
            onClickListener?.invoke()
        }
    }
}
